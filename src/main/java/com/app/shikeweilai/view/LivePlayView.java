package com.app.shikeweilai.view;

/**
 * The live player screen (LivePlayActivity).
 */
public interface LivePlayView {
}
