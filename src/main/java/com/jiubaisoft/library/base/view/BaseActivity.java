/*
 * Creates the subclass's presenter once, right after the platform's onCreate, so mPresenter is
 * null until then.
 */
package com.jiubaisoft.library.base.view;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity<P> extends Activity {
    protected P mPresenter;

    public abstract P binPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = binPresenter();
    }
}
