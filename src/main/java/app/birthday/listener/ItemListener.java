package app.birthday.listener;

import android.view.View;

/**
 * Told of clicks on birthday rows; position is the index in the full list.
 */
public interface ItemListener {

    void onItemClick(int position);

    void onItemLongClick(int position, View view);
}
