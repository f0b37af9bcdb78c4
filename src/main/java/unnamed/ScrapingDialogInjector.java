/*
 * Declares a single method that accepts a ScrapingDialogFragment and returns nothing.
 */
package unnamed;

import com.dalridex.oqf.scrap.presentation.ScrapingDialogFragment;

public interface ScrapingDialogInjector {
  void injectScrapingDialogFragment(ScrapingDialogFragment fragment);
}
