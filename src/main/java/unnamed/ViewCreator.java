/*
 * Creates views during layout inflation. Overridable factory methods return AppCompat or compat
 * subclasses for common widgets, and createViewByName loads any other view class by name. Each
 * name's two-argument constructor is found by reflection once and kept in a static map shared by
 * every instance, while the argument array belongs to each instance. The attribute arrays each
 * hold one framework attribute, for reading onClick and accessibility settings.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

public class ViewCreator {
	/**
	 * Package prefixes for unqualified tag names such as TextView.
	 */
	public static final String[] classPrefixes;
	public static final int[] accessibilityHeadingAttrs;
	public static final int[] onClickAttrs;
	public static final CompactMap constructorCache;
	public static final int[] accessibilityPaneTitleAttrs;
	public static final int[] screenReaderFocusableAttrs;
	public static final Class[] constructorSignature;
	/**
	 * Reused on every call: slot 0 must hold the Context and slot 1 the AttributeSet before
	 * createViewByName, because newInstance passes this array as it stands.
	 */
	public final Object[] constructorArgs = new Object[2];

	static {
		constructorSignature = new Class[]{Context.class, AttributeSet.class};
		onClickAttrs = new int[]{android.R.attr.onClick};
		accessibilityHeadingAttrs = new int[]{android.R.attr.accessibilityHeading};
		accessibilityPaneTitleAttrs = new int[]{android.R.attr.accessibilityPaneTitle};
		screenReaderFocusableAttrs = new int[]{android.R.attr.screenReaderFocusable};
		classPrefixes = new String[]{"android.widget.", "android.view.", "android.webkit."};
		constructorCache = new CompactMap(0);
	}

	public CompatDefaultView createDefaultView(Context context, AttributeSet attrs) {
		return new CompatDefaultView(context, attrs);
	}

	public AppCompatButton createButton(Context context, AttributeSet attrs) {
		return new AppCompatButton(context, attrs);
	}

	public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
		return new AppCompatCheckBox(context, attrs);
	}

	public CompatImageView createImageView(Context context, AttributeSet attrs) {
		return new CompatImageView(context, attrs);
	}

	public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
		return new AppCompatTextView(context, attrs);
	}

	public final View createViewByName(Context context, String name, String prefix) {
		CompactMap cache = constructorCache;
		// The cache is keyed by the bare name, not prefix plus name, so the first prefix that
		// resolves a name decides the class for every later lookup of it.
		Constructor constructor = (Constructor) cache.get(name);
		try {
			if (constructor == null) {
				// For example, name Button with prefix android.widget. loads android.widget.Button
				// without initializing it; asSubclass throws if the class is not a View.
				constructor = Class.forName((prefix != null) ? (prefix + name) : name, false, context.getClassLoader()).asSubclass(View.class).getConstructor(constructorSignature);
				cache.put(name, constructor);
			}
			constructor.setAccessible(true);
			return (View) constructor.newInstance(constructorArgs);
		} catch (Exception ignored) {
			return null;
		}
	}
}
