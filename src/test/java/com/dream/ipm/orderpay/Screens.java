package com.dream.ipm.orderpay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dream.ipm.testsupport.AppScreens;

import java.util.ArrayList;
import java.util.List;

/**
 * What the product part's tests share beyond AppScreens: a view's text by its id, and a list's rows as its adapter
 * makes them.
 */
public final class Screens extends AppScreens {

    private Screens() {
    }

    /** The text of the view with that id under root ("" while there is none). */
    public static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /**
     * The list's rows as its adapter makes them (headers included), whether or not the screen
     * has room to lay them out.
     */
    public static List<View> rows(AdapterView<?> list) {
        List<View> rows = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                rows.add(((Adapter) list.getAdapter()).getView(i, null, (ViewGroup) list));
            }
        }
        return rows;
    }

    /** The first row of the list showing this text, or null. */
    public static View rowWithText(AdapterView<?> list, String text) {
        for (View row : rows(list)) {
            if (withText(row, text) != null) {
                return row;
            }
        }
        return null;
    }

}
