/* Stand-in for android-networking's request priority: the one value JadwalMentorFragment uses. */
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}
