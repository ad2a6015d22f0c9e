package com.github.ppamorim.dragger;

/** Stand-in for the Dragger library's edge (see DraggerView). */
public enum DraggerPosition {
    LEFT, RIGHT, TOP, BOTTOM
}
