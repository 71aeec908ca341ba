/*
 * Exposes a delegate's accessibility nodes to the Android framework: node and focus lookups go to
 * the ContinuationFactory and unwrap NodeInfoHolder.info, and actions pass straight through with
 * their result.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityProviderWrapper extends AccessibilityNodeProvider {
	public final ContinuationFactory delegate;

	public AccessibilityProviderWrapper(ContinuationFactory continuationFactory) {
		this.delegate = continuationFactory;
	}

	@Override
	public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
		// A null holder from the delegate becomes a null node, so an unknown id yields null rather
		// than an exception.
		NodeInfoHolder holder = delegate.getNode(i);
		if (holder == null) {
			return null;
		}
		return holder.info;
	}

	@Override
	public final List findAccessibilityNodeInfosByText(String str, int i) {
		// Text lookup is not served here; it always returns null.
		delegate.getClass();
		return null;
	}

	@Override
	public final AccessibilityNodeInfo findFocus(int i) {
		NodeInfoHolder holder = delegate.getFocusedNode(i);
		if (holder == null) {
			return null;
		}
		return holder.info;
	}

	@Override
	public final boolean performAction(int i, int i2, Bundle bundle) {
		return delegate.performAction(i, i2, bundle);
	}
}
