package com.facebook.ads;

/** Stand-in for the audience network's ad. */
public interface Ad {
}
