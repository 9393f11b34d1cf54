/*
 * Lifecycle and playback control for a component, from initialization through ticking, playing,
 * pausing and stopping to release.
 */
package app.sdk.core.ugen.event;

public interface ViewController {
  void initialize();
  void tick();
  void play();
  void playWith(PlayOptions options);
  void onDestroy();
  void setEnabled(boolean enabled);
  void pause();
  void reset();
  void flush();
  void stop();
  void release();
  void dismiss();
}
