/*
 * Inflates the update layout, makes its toolbar the action bar and lets btnUpdate start the intent
 * that AppUtil.toPlayMarket returns, again on every tap.
 */
package am.mister.misteram.ui.other

import am.mister.misteram.R
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.util.AppUtil

import android.os.Bundle

import kotlinx.android.synthetic.main.activity_update.*

/**
 * Opened by App.checkApiVersion on HTTP 426, as the only screen of a new task: this app version
 * is no longer served and has to be updated from the store.
 */
class UpdateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)
        setSupportActionBar(toolbar)
        btnUpdate.setOnClickListener { startActivity(AppUtil.toPlayMarket()) }
    }
}
