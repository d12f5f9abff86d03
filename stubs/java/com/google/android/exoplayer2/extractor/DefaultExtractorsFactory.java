package com.google.android.exoplayer2.extractor;

/** Stand-in for the media player's default extractors factory; it carries nothing here. */
public class DefaultExtractorsFactory {
}
