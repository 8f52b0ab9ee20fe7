// Stand-in for Material Components, which no registry here serves: a plain platform DialogFragment,
// shown with show(getFragmentManager(), tag) and filled by onCreateView.
package com.google.android.material.bottomsheet;

import android.app.DialogFragment;

/**
 * Unlike Material's class, which is an androidx Fragment, this shows a plain platform dialog
 * rather than a bottom sheet.
 */
public class BottomSheetDialogFragment extends DialogFragment {
}
