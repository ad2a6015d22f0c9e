/*
 * Declares the Dagger component for the app, built only from AppModule. Each inject overload takes
 * an object that already exists and fills its @Inject members from the graph; none of these
 * methods creates its target. Dagger matches the overload on the argument's static type, and a
 * supertype overload leaves a subclass's own fields empty, so a new class with @Inject fields
 * needs its own overload here. One component instance holds one copy of each @Singleton binding,
 * so a second component built elsewhere would make second copies.
 */
package app.pririlor;

import app.pririlor.gcm.RegistrationIntentService;
import app.pririlor.mvp.presenters.ContactUsPresenter;
import app.pririlor.mvp.presenters.CustomerListPresenter;
import app.pririlor.mvp.presenters.LoginPresenter;
import app.pririlor.mvp.presenters.MemberListPresenter;
import app.pririlor.mvp.presenters.OffersPresenter;
import app.pririlor.mvp.presenters.PackagesPresenter;
import app.pririlor.mvp.presenters.PortfolioPresenter;
import app.pririlor.mvp.presenters.RegisterCompanyPresenter;
import app.pririlor.mvp.presenters.SendCustomerPresenter;
import app.pririlor.mvp.presenters.ServicesPresenter;
import app.pririlor.mvp.presenters.TeamPresenter;
import app.pririlor.mvp.presenters.WinnersCompanyPresenter;
import app.pririlor.ui.activities.AboutActivity;
import app.pririlor.ui.activities.ContactUsActivity;
import app.pririlor.ui.activities.CustomerListActivity;
import app.pririlor.ui.activities.FreeCampIntrodActivity;
import app.pririlor.ui.activities.LoginPartnerActivity;
import app.pririlor.ui.activities.MemberListMainActivity;
import app.pririlor.ui.activities.OffersActivity;
import app.pririlor.ui.activities.PackagesActivity;
import app.pririlor.ui.activities.PartnersActivity;
import app.pririlor.ui.activities.PortfolioActivity;
import app.pririlor.ui.activities.SendCustomerActivity;
import app.pririlor.ui.activities.ServicesDetalisActivity;
import app.pririlor.ui.activities.SettingActivity;
import app.pririlor.ui.activities.SplashActivity;
import app.pririlor.ui.activities.TeamDetalisActivity;
import app.pririlor.ui.fragments.RegisterCompanyFragment;
import app.pririlor.ui.fragments.WinnersFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = AppModule.class
)
public interface AppComponent {
    void inject(DataManager target);

    void inject(SendPushService target);

    void inject(RegistrationIntentService registrationIntentService);

    void inject(ContactUsPresenter contactUsPresenter);

    void inject(CustomerListPresenter customerListPresenter);

    void inject(LoginPresenter loginPresenter);

    void inject(MemberListPresenter memberListPresenter);

    void inject(OffersPresenter offersPresenter);

    void inject(PackagesPresenter packagesPresenter);

    void inject(PortfolioPresenter portfolioPresenter);

    void inject(RegisterCompanyPresenter registerCompanyPresenter);

    void inject(SendCustomerPresenter sendCustomerPresenter);

    void inject(ServicesPresenter servicesPresenter);

    void inject(TeamPresenter teamPresenter);

    void inject(WinnersCompanyPresenter winnersCompanyPresenter);

    void inject(AboutActivity aboutActivity);

    void inject(ContactUsActivity contactUsActivity);

    void inject(CustomerListActivity customerListActivity);

    void inject(FreeCampIntrodActivity freeCampIntrodActivity);

    void inject(LoginPartnerActivity loginPartnerActivity);

    void inject(MemberListMainActivity memberListMainActivity);

    void inject(OffersActivity offersActivity);

    void inject(PackagesActivity packagesActivity);

    void inject(PartnersActivity partnersActivity);

    void inject(PortfolioActivity portfolioActivity);

    void inject(SendCustomerActivity sendCustomerActivity);

    void inject(ServicesDetalisActivity servicesDetalisActivity);

    void inject(SettingActivity settingActivity);

    void inject(SplashActivity splashActivity);

    void inject(TeamDetalisActivity teamDetalisActivity);

    void inject(RegisterCompanyFragment registerCompanyFragment);

    void inject(WinnersFragment winnersFragment);
}
