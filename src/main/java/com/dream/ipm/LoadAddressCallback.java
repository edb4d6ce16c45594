/*
 * Fills InvoiceEditFragment's address list from a reply whose "data" field holds a JSON array of
 * InvoiceAddress. The list then goes to the address adapter, with the fragment's current address
 * id checked. Errors are shown as a toast with the server message.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;
import com.dream.ipm.usercenter.model.InvoiceAddress;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

/**
 * Shows the user's mailing addresses in the invoice editor, the chosen one marked.
 */
public class LoadAddressCallback extends MMDataArrayAdapter.DataHandler {
    private final InvoiceEditFragment fragment;

    public LoadAddressCallback(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // If "data" is missing, optString gives an empty string, and Gson then returns null for
        // loaded.
        List<InvoiceAddress> loaded = new Gson().fromJson(((JSONObject) data).optString("data"),
                new TypeToken<List<InvoiceAddress>>() {
                }.getType());
        List<InvoiceAddress> addresses = InvoiceEditFragment.getAddressList(fragment);
        // The fragment's own list object is cleared in place, not replaced, and a null result
        // leaves it empty.
        addresses.clear();
        if (loaded != null) {
            addresses.addAll(loaded);
        }
        // If no adapter exists yet, only the list is updated.
        if (InvoiceEditFragment.getAddressAdapter(fragment) == null) {
            return;
        }
        InvoiceEditFragment.getAddressAdapter(fragment).setAddresses(addresses);
        InvoiceEditFragment.getAddressAdapter(fragment).setCheckId(fragment.getAddressId());
        InvoiceEditFragment.getAddressAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
