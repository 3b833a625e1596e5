/*
 * Inflates video_control_view into itself and wires two buttons. The play image forwards its
 * clicks to the listener given at construction. The "more" text calls both names on the optional
 * show-more listener. setPlaying only swaps the play image's drawable; the owner decides when to
 * call it.
 */
package com.app.shikeweilai.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wkzx.R;

/** The controls over the picture: play/pause, title and the "more" button. */
public class ControlView extends FrameLayout {
    /** The "more" button; MyVideoPlayActivity listens under the second name. */
    public interface OnShowMoreClickListener {
        /**
         * Both methods default to doing nothing, so either can be overridden; a click calls
         * showMore first.
         */
        default void showMore() {
        }

        default void onShowMoreClick() {
        }
    }

    public interface OnPlayClickListener {
        void onPlayClick();
    }

    private final ImageView playState;
    private final TextView more;
    private OnShowMoreClickListener showMoreListener;

    public ControlView(Context context, OnPlayClickListener playListener) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.video_control_view, this, true);
        playState = findViewById(R.id.img_Play_State);
        more = findViewById(R.id.tv_Show_More);
        // playListener must not be null, because the click calls it without a check.
        playState.setOnClickListener(v -> playListener.onPlayClick());
        more.setOnClickListener(v -> {
            // With no listener set, a click on "more" does nothing.
            if (showMoreListener != null) {
                showMoreListener.showMore();
                showMoreListener.onShowMoreClick();
            }
        });
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener l) {
        showMoreListener = l;
    }

    public void setPlaying(boolean playing) {
        playState.setImageResource(playing ? R.drawable.video_pause : R.drawable.video_play);
    }
}
