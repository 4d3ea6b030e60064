/*
 * Gives a CompanyReviewFragment its CompanyReviewPresenter by asking the stored provider once per
 * injectMembers call and assigning the result to the fragment's presenter field through
 * injectPresenter.
 */
package am.mister.misteram.ui.restaurant.detail.review;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyReviewFragment_MembersInjector implements MembersInjector<CompanyReviewFragment> {
  private final Provider<CompanyReviewPresenter> presenterProvider;

  public CompanyReviewFragment_MembersInjector(
      Provider<CompanyReviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanyReviewFragment> create(
      Provider<CompanyReviewPresenter> presenterProvider) {
    return new CompanyReviewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanyReviewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompanyReviewFragment instance,
      CompanyReviewPresenter presenter) {
    // Direct field access means the field cannot be private, and renaming it requires changing
    // this assignment too.
    instance.presenter = presenter;
  }
}
