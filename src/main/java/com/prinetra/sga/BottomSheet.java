/*
 * A bottom sheet dialog whose content is bottom_sheet_layout. onCreateView inflates it with
 * attachToRoot false, because the dialog fragment attaches the returned view itself.
 */
package com.prinetra.sga;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheet extends BottomSheetDialogFragment {
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_layout, container, false);
    }
}
