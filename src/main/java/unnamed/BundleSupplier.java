package unnamed;

import android.os.Bundle;

/**
 * Supplies a bundle.
 */
public interface BundleSupplier {

    /**
     * Implementations decide whether each call builds a new bundle.
     */
    Bundle getBundle();
}
