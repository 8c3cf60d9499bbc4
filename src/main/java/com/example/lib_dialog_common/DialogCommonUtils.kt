/*
 * The common dialogs: a menu of labelled rows at the bottom of the screen, and dp to pixels.
 */
package com.example.lib_dialog_common

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object DialogCommonUtils {

    /**
     * Shows one row per (label, colour) pair; a tap closes the dialog and calls back with the
     * row's index.
     */
    fun dialogMenu(data: List<Pair<String, String>>, callback: (Int) -> Unit) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc0918_menu) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val adapter = DialogMenuBindingAdapter(DialogCommonParam.Menu())
                adapter.setNewData(data)
                adapter.onItemClick = { index ->
                    dialog.dismiss()
                    callback(index)
                }
                (v as RecyclerView).adapter = adapter
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
