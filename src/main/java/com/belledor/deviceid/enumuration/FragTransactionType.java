package com.belledor.deviceid.enumuration;

/**
 * How BaseActivity.loadFragment puts a fragment into fl_host_fragment; both kinds add it to the
 * back stack.
 */
public enum FragTransactionType {
    ADD_TO_BACKSTACK_AND_ADD,
    ADD_TO_BACKSTACK_AND_REPLACE
}
