// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.OnTabSelectListener (not served),
// under the member names its callers use: b(position) when a tab is selected by a tap, a(position)
// when the selected tab is tapped again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void a(int position);

    void b(int position);
}
