package com.jama.carouselview.enums;

/** Part of the carousel replacement: where the first item sits. */
public enum OffsetType {
    START
}
