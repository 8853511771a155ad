package in.braderel.hanumanji.adapter;

/**
 * HomeFragment declares a field of this type and never uses it.
 */
public class ViewPagerAdapter {
}
