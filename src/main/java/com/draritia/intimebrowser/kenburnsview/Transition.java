package com.draritia.intimebrowser.kenburnsview;

/**
 * One step of a Ken Burns animation, as a {@link TransitionGenerator} makes it.
 */
public class Transition {
}
