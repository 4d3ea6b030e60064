/*
 * Shows either the address list or the address details form in the single content container,
 * chosen once from an intent extra, and serves as the AddressCallback that both fragments call
 * back into. The list asks it to open the details form to create or edit an address, while the
 * details form reports a save or delete. Two flags decide whether the details screen goes on the
 * back stack and what it is told about a list behind it. Back handling first pops fragments, then
 * either finishes normally or opens MainActivity on the profile tab if "main" is not on
 * ActivityStack.
 */
package am.mister.misteram.ui.profile.address

import am.mister.misteram.R
import am.mister.misteram.data.model.user.address.UserAddress
import am.mister.misteram.ui.base.ActivityStack
import am.mister.misteram.ui.base.BaseActivity
import am.mister.misteram.ui.base.listener.AddressCallback
import am.mister.misteram.ui.main.MainActivity
import am.mister.misteram.ui.profile.address.details.AddressDetailsFragment
import am.mister.misteram.ui.profile.address.list.AddressListFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

class AddressActivity : BaseActivity(), AddressCallback {

    /**
     * Read from EXTRA_NAVIGATE_TO_DETAIL in onCreate. When true, the details form is the root
     * screen, so createAddressDetailFragment leaves it off the back stack and back goes straight
     * past it.
     */
    private var isNavigateToDetails = false

    /**
     * Passed to AddressDetailsFragment.newInstance. It stays true when details are opened from the
     * list and is set false only when the activity starts directly on the details form.
     */
    private var isNotEmptyList = true

    companion object {
        const val ACTIVITY_REQUEST_CODE = 2
        const val EXTRA_IS_FROM_CHECKOUT = "extra_is_from_checkout"
        private const val EXTRA_NAVIGATE_TO_DETAIL = "extra_navigate_to_detail"

        /**
         * navigateToDetail picks the starting screen, and both flags travel as boolean extras.
         */
        fun newIntent(context: Context, navigateToDetail: Boolean, isFromCheckout: Boolean): Intent {
            val intent = Intent(context, AddressActivity::class.java)
            intent.putExtra(EXTRA_NAVIGATE_TO_DETAIL, navigateToDetail)
            intent.putExtra(EXTRA_IS_FROM_CHECKOUT, isFromCheckout)
            return intent
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed, so it follows the same back-stack
            // and MainActivity rules as the system back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras, isNavigateToDetails stays false and the list is shown.
        val bundle = intent.extras
        if (bundle != null) {
            isNavigateToDetails = bundle.getBoolean(EXTRA_NAVIGATE_TO_DETAIL)
        }

        setContentView(R.layout.activity_user_address)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        // On recreation the fragment manager restores the existing fragment, so one is added only
        // on a fresh start; onAttachFragment reattaches the callback to the restored one.
        if (!isNavigateToDetails) {
            if (savedInstanceState == null) createAddressListFragment()
        } else {
            isNotEmptyList = false
            if (savedInstanceState == null) createAddressDetailFragment()
        }

    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Fragments restored by the system need the callback again.
        when (fragment) {
            is AddressListFragment -> fragment.setAddressCallback(this)
            is AddressDetailsFragment -> fragment.setAddressCallback(this)
        }
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // Example: list, then edit, pushes "addressDetails", so the count is 1 and back returns to
        // the list; with details as root the count is 0 and the activity is left.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            // If "main" is not on the activity stack, plain back would leave no main screen, so
            // MainActivity is started on the profile tab and this activity finishes.
            if (ActivityStack.instance.contains("main")) {
                super.onBackPressed()
            } else {
                startActivity(MainActivity.newIntent(this, MainActivity.TAB_PROFILE))
                finish()
            }
        }
    }

    private fun createAddressListFragment() {
        val addressListFragment = AddressListFragment.newInstance()
        addressListFragment.setAddressCallback(this)
        supportFragmentManager.beginTransaction()
                .replace(R.id.content, addressListFragment).commit()
    }

    /**
     * Called from onCreate and by the list fragment through AddressCallback. The form replaces the
     * content and is pushed onto the back stack only when a list sits under it.
     */
    override fun createAddressDetailFragment() {
        val addressDetailsFragment = AddressDetailsFragment.newInstance(isNotEmptyList)
        addressDetailsFragment.setAddressCallback(this)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content, addressDetailsFragment)
        if (!isNavigateToDetails) {
            fragmentTransaction.addToBackStack("addressDetails")
        }
        fragmentTransaction.commit()
    }

    /**
     * The edit form is always pushed onto the back stack, so back returns to the fragment it
     * replaced.
     */
    override fun editAddress(addressId: Int) {
        val editAddressDetailsFragment = AddressDetailsFragment.newInstance(addressId)
        editAddressDetailsFragment.setAddressCallback(this)
        supportFragmentManager.beginTransaction()
                .replace(R.id.content, editAddressDetailsFragment)
                .addToBackStack("addressDetails").commit()
    }

    /**
     * When started for a result, returns RESULT_OK with an empty Intent (the saved address is not
     * included) and closes; otherwise it uses the same back path as the back button.
     */
    override fun onSuccessCreate(userAddress: UserAddress) {
        if (callingActivity != null) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            onBackPressed()
        }
    }

    override fun onSuccessDelete() {
        onBackPressed()
    }

}
