/*
 * Stand-in for the AutoScrollViewPager library, which no registry reachable here serves.
 * HomeFragment declares a field of this type and never uses it, so it has no members.
 */
package com.github.demono;

/**
 * This stub has no members, unlike the library's class, which is a ViewPager.
 */
public class AutoScrollViewPager {
}
