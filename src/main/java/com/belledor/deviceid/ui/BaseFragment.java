/*
 * Base for the app's fragments: onStart and onStop each call the superclass first, then the
 * abstract hooks onStarted and onStopped, and fragment loading and title changes are forwarded to
 * the hosting activity.
 */
package com.belledor.deviceid.ui;

import androidx.fragment.app.Fragment;

import com.belledor.deviceid.enumuration.FragTransactionType;

public abstract class BaseFragment extends Fragment {
    @Override
    public void onStart() {
        super.onStart();
        onStarted();
    }

    protected abstract void onStarted();

    @Override
    public void onStop() {
        super.onStop();
        onStopped();
    }

    protected abstract void onStopped();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void loadFragment(Fragment fragment, FragTransactionType typeTransaction) {
        getBaseActivity().loadFragment(fragment, typeTransaction);
    }

    protected void setTitle(String title) {
        getBaseActivity().setTitle(title);
    }

    /**
     * Casts the host activity, so these helpers throw ClassCastException in a fragment hosted by
     * another activity type, and fail on null before the fragment is attached.
     */
    protected BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
