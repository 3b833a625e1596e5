/*
 * Gives each screen one start-up order: transparent status bar, the subclass's layout, view
 * binding, initViews, then a connectivity receiver. Each connectivity broadcast becomes a code
 * that is passed to onNetworkChanged. By default that method stores the code in
 * ScreenUtils.networkType, and onDestroy unregisters the receiver.
 */
package com.app.shikeweilai.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.shikeweilai.utils.ScreenUtils;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds its views, then calls initViews. It follows the
 * network and reports changes to onNetworkChanged.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // For example, connected wifi gives 1 and connected mobile gives 0. Any other
            // connected type also gives 0, and no active network, or one not yet connected, gives
            // -1.
            onNetworkChanged(info == null || !info.isConnected() ? -1 : info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0);
        }
    };

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setContentView(getLayoutId());
        // Binding needs the layout set just before it, and it must finish before initViews reads
        // the views.
        ButterKnife.bind(this);
        initViews();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void setStatusBarTransparent() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** 0 mobile data, 1 wifi, -1 none. */
    public void onNetworkChanged(int type) {
        ScreenUtils.networkType = type;
    }

    @Override
    protected void onDestroy() {
        // This pairs with the single registration in onCreate.
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }
}
