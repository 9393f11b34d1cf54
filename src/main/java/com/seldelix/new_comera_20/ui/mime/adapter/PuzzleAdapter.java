/*
 * Shows a list of PuzzleLayout items, each drawn by its own PuzzleView, and tracks which one was
 * tapped. refreshData replaces the list and clears the mark. A tap stores the row's current
 * position and redraws every row, so only that row has the highlight background. It then passes
 * the layout's type and theme to the listener set through setOnItemClickListener.
 */
package com.seldelix.new_comera_20.ui.mime.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_comera_20.utils.DimenUtil;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The jigsaw's layout strip: each row draws its layout's empty cells; a tap marks it and
 * tells the listener the layout's type and theme.
 */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.PuzzleViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int type, int theme);
    }

    private final List<PuzzleLayout> layouts = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no position, so no row is highlighted until a tap.
     */
    private int selectedPosition = -1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void refreshData(List<PuzzleLayout> layouts) {
        this.layouts.clear();
        this.layouts.addAll(layouts);
        // None is marked until one is tapped: the screen picks its first layout by the count.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PuzzleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PuzzleView view = new PuzzleView(parent.getContext());
        int size = DimenUtil.dp2px(parent.getContext(), 60);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // Margins are size / 10 on each side, in the same pixel units as size, so a 150px square
        // gets 15px all round.
        params.setMargins(size / 10, size / 10, size / 10, size / 10);
        view.setLayoutParams(params);
        return new PuzzleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PuzzleViewHolder holder, int position) {
        PuzzleLayout layout = layouts.get(position);
        holder.puzzleView.setPuzzleLayout(layout);
        holder.puzzleView.setBackgroundColor(position == selectedPosition ? 0xFFF48FB1 : Color.WHITE);
        // The position is read at tap time rather than captured from position, because rows can
        // move after binding. A holder with NO_POSITION has no place in the adapter, so the tap is
        // ignored.
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = current;
            // The whole list is redrawn so the old highlight is cleared along with the new one
            // being drawn.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(layouts.get(current).getType(), layouts.get(current).getTheme());
            }
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        final PuzzleView puzzleView;

        PuzzleViewHolder(PuzzleView puzzleView) {
            super(puzzleView);
            this.puzzleView = puzzleView;
        }
    }
}
