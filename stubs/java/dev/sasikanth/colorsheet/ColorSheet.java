/* Replacement for the ColorSheet library (dev.sasikanth:colorsheet), which is not served here: a
   bottom sheet with one button per colour; a tap hands the colour to the listener and closes it. */
package dev.sasikanth.colorsheet;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

public final class ColorSheet extends BottomSheetDialogFragment {
    public static final String TAG = "ColorSheet";
    private int[] colors = new int[0];
    private Function1 listener;
    private float cornerRadius;

    /**
     * Ignores selectedColor and noColorOption; the library marks the selected colour and can add a
     * no-colour choice.
     */
    public ColorSheet colorPicker(int[] colors, Integer selectedColor, boolean noColorOption, Function1 listener) {
        this.colors = colors;
        this.listener = listener;
        return this;
    }

    public ColorSheet cornerRadius(float cornerRadius) {
        // Only stored here; the library rounds the sheet's corners with it.
        this.cornerRadius = cornerRadius;
        return this;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(4);
        for (int color : colors) {
            Button button = new Button(requireContext());
            button.setBackgroundTintList(ColorStateList.valueOf(color));
            button.setOnClickListener(view -> {
                if (listener != null) {
                    listener.invoke(color);
                }
                dismiss();
            });
            grid.addView(button);
        }
        dialog.setContentView(grid);
        return dialog;
    }
}
