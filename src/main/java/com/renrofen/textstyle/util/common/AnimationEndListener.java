package com.renrofen.textstyle.util.common;

import android.animation.Animator;

/**
 * Listener to an animation to signal the end of an animation.
 */
public abstract class AnimationEndListener implements Animator.AnimatorListener {
  /**
   * Both cancel and end report done. Android also calls end after cancel, so one cancel can run
   * onAnimationDone twice.
   */
  @Override
  public void onAnimationCancel(Animator animator) {
    onAnimationDone();
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    onAnimationDone();
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
    // no op
  }

  @Override
  public void onAnimationStart(Animator animator) {
    // no op
  }

  /** Run when the animation is done. */
  public abstract void onAnimationDone();
}
