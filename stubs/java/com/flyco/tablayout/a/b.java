// Stand-in for FlycoTabLayout's short name com.flyco.tablayout.a.b (not served): the same
// listener as listener.OnTabSelectListener.
package com.flyco.tablayout.a;

import com.flyco.tablayout.listener.OnTabSelectListener;

public interface b extends OnTabSelectListener {
}
