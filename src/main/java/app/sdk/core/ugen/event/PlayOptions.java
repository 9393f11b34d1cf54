package app.sdk.core.ugen.event;

/**
 * Options handed to ViewController.playWith.
 */
public class PlayOptions {
}
