/*
 * Lets the user swipe a list row left or right and paints a red strip with a delete icon where the
 * row slides away. The constructor loads the icon once and fixes the swipe directions. onSwiped
 * hands the row's adapter position to the ControllerSwipeToDelete and leaves the removal to it.
 * onChildDraw recomputes the strip and icon bounds on every draw.
 */
package com.ralrebex.hyper.feature.fav;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrebex.hyper.R;
import com.ralrebex.hyper.adapters.FavItemAdapter;

public class SwipeToDeleteCallBack extends ItemTouchHelper.SimpleCallback {

    private ControllerSwipeToDelete controllerSwipeToDelete;
    private FavItemAdapter favItemAdapter;
    private Drawable icon;
    private final ColorDrawable background;

    public SwipeToDeleteCallBack(Context ctx, FavItemAdapter favItemAdapter, ControllerSwipeToDelete
            controllerSwipeToDelete) {

        // A drag flag of zero disables dragging, and LEFT|RIGHT allows horizontal swipes only.
        super(0, ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT);

        this.favItemAdapter = favItemAdapter;
        this.controllerSwipeToDelete = controllerSwipeToDelete;

        icon = ContextCompat.getDrawable(ctx, R.drawable.ic_delete_forever_black_24dp);

        background = new ColorDrawable(Color.RED);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        // The position is passed on unchecked, and it can be RecyclerView.NO_POSITION if the
        // adapter data changed since the last layout.
        int position = viewHolder.getAdapterPosition();

        controllerSwipeToDelete.onDelete(position);
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The base call moves the row by dX. The strip and icon below are then placed on the side
        // the row moves away from.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;

        // The icon is centred vertically, and the same gap is reused as its inset from the side
        // edge. With a row height of 120 and an icon height of 48 the gap is 36, so a row at top
        // 200 puts the icon from 236 to 284.
        int iconMarginVertical = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
        int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
        int iconBottom = iconTop + icon.getIntrinsicHeight();

        if (dX > 0) {
            int iconLeft = itemView.getLeft() + iconMarginVertical;
            int iconRight = itemView.getLeft() + iconMarginVertical + icon.getIntrinsicWidth();
            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            // For a right swipe the strip runs 20 px past the distance moved, so dX 150 with left
            // 0 covers 0 to 170.
            background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 20,
                    itemView.getBottom());
        } else if (dX < 0) {

            int iconLeft = itemView.getRight() - iconMarginVertical - icon.getIntrinsicWidth();
            int iconRight = itemView.getRight() - iconMarginVertical;
            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            background.setBounds(itemView.getRight() + ((int) dX) - 20, itemView.getTop(), itemView.getRight(),
                    itemView.getBottom());
        } else {
            // At rest both bounds collapse to an empty rectangle, so the two draws below paint
            // nothing.
            background.setBounds(0, 0, 0, 0);
            icon.setBounds(0, 0, 0, 0);
        }
        background.draw(canvas);
        icon.draw(canvas);
    }


    interface ControllerSwipeToDelete {

        void onDelete(int position);
    }
}
