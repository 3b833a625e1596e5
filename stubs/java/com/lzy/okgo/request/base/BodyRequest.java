// Stand-in for OkGo 3's com.lzy.okgo.request.base.BodyRequest (not served): a request with a body;
// its upJson and file params are in Request.
package com.lzy.okgo.request.base;

public abstract class BodyRequest<T, R extends BodyRequest<T, R>> extends Request<T, R> {
    protected BodyRequest(String url) {
        super("POST", url);
    }
}
