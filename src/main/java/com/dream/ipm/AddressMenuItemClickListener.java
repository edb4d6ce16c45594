package com.dream.ipm;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;

/**
 * The swipe menu's delete on a mailing address of the invoice editor deletes it.
 */
public class AddressMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    private final InvoiceEditFragment fragment;

    public AddressMenuItemClickListener(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        InvoiceEditFragment.removeAddress(fragment, position);
        return false;
    }
}
