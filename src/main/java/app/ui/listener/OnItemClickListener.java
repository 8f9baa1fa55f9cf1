package app.ui.listener;

import android.view.View;

import app.adapter.ItemAdapter;

public interface OnItemClickListener {
    void onItemClick(ItemAdapter itemAdapter, View view, int index);
}
