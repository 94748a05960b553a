/*
 * Builds the app's object graph with Dagger. A static Builder takes the Application, and the
 * component turns it into one memoized context, SQL driver, Database, OkHttp client and Retrofit
 * per component instance. Repositories, presenters, mappers and error objects are built fresh on
 * every request. Injecting Hyper installs four dispatching injectors over one table that maps 29
 * screen classes to builder providers. A dispatcher looks a screen up by its class, seeds a
 * per-screen builder and builds a subcomponent that fills the screen's fields. The builder
 * providers leave this class only through those dispatchers, so no screen can be injected from
 * here before inject(Hyper) has run.
 */
package com.ralrebex.hyper.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.ralrebex.hyper.Database;
import com.ralrebex.hyper.Hyper;
import com.ralrebex.hyper.Hyper_MembersInjector;
import com.ralrebex.hyper.base.BasePresenter_MembersInjector;
import com.ralrebex.hyper.base.MVPActivity_MembersInjector;
import com.ralrebex.hyper.base.exception.ErrorExceptionRealImpl;
import com.ralrebex.hyper.data.realimpl.OrderRespositoryRealImpl;
import com.ralrebex.hyper.data.realimpl.UserRepositoryRealImpl;
import com.ralrebex.hyper.feature.MainActivity;
import com.ralrebex.hyper.feature.MainActivity_MembersInjector;
import com.ralrebex.hyper.feature.MainModule_MainActivity;
import com.ralrebex.hyper.feature.cart.CartActivity;
import com.ralrebex.hyper.feature.cart.CartActivity_MembersInjector;
import com.ralrebex.hyper.feature.cart.CartModule_CartActivity;
import com.ralrebex.hyper.feature.cart.CartPresenterImpl;
import com.ralrebex.hyper.feature.cart.CartPresenterImpl_Factory;
import com.ralrebex.hyper.feature.category.CategoryFragment;
import com.ralrebex.hyper.feature.category.CategoryFragment_MembersInjector;
import com.ralrebex.hyper.feature.category.CategoryModule_CategoryFragment;
import com.ralrebex.hyper.feature.category.CategoryPresenterImpl;
import com.ralrebex.hyper.feature.category.CategoryPresenterImpl_Factory;
import com.ralrebex.hyper.feature.detail.DetailActivity;
import com.ralrebex.hyper.feature.detail.DetailActivity_MembersInjector;
import com.ralrebex.hyper.feature.detail.DetailFeatureModule_DetailActivity;
import com.ralrebex.hyper.feature.detail.DetailPresenterImpl;
import com.ralrebex.hyper.feature.detail.DetailPresenterImpl_Factory;
import com.ralrebex.hyper.feature.detailupdate.UpdateDetailActivity;
import com.ralrebex.hyper.feature.detailupdate.UpdateDetailActivity_MembersInjector;
import com.ralrebex.hyper.feature.detailupdate.UpdateDetailFeatureModule_UpdateDetailActivity;
import com.ralrebex.hyper.feature.detailupdate.UpdateDetailPresenterImpl;
import com.ralrebex.hyper.feature.detailupdate.UpdateDetailPresenterImpl_Factory;
import com.ralrebex.hyper.feature.faq.FAQActivity;
import com.ralrebex.hyper.feature.faq.FAQActivity_MembersInjector;
import com.ralrebex.hyper.feature.faq.FaqModule_FaqActivity;
import com.ralrebex.hyper.feature.faq.FaqPresenterImpl;
import com.ralrebex.hyper.feature.faq.FaqPresenterImpl_Factory;
import com.ralrebex.hyper.feature.fav.FavFragment;
import com.ralrebex.hyper.feature.fav.FavFragment_MembersInjector;
import com.ralrebex.hyper.feature.fav.FavModule_FavFragment;
import com.ralrebex.hyper.feature.fav.FavPresenterImpl;
import com.ralrebex.hyper.feature.fav.FavPresenterImpl_Factory;
import com.ralrebex.hyper.feature.fav.requestattribute.RequestAttribute;
import com.ralrebex.hyper.feature.fav.requestattribute.RequestAttributeModule_RequestAttributeFragment;
import com.ralrebex.hyper.feature.fav.requestattribute.RequestAttributePresenterImpl;
import com.ralrebex.hyper.feature.fav.requestattribute.RequestAttributePresenterImpl_Factory;
import com.ralrebex.hyper.feature.fav.requestattribute.RequestAttribute_MembersInjector;
import com.ralrebex.hyper.feature.forgetpw.ForgetPwActivity;
import com.ralrebex.hyper.feature.forgetpw.ForgetPwActivity_MembersInjector;
import com.ralrebex.hyper.feature.forgetpw.ForgetPwFeatureModule_ForgetPwActivity;
import com.ralrebex.hyper.feature.forgetpw.ForgetPwPresenterImpl;
import com.ralrebex.hyper.feature.forgetpw.ForgetPwPresenterImpl_Factory;
import com.ralrebex.hyper.feature.home.HomeFeatureModule_HomeFragment;
import com.ralrebex.hyper.feature.home.HomeFragment;
import com.ralrebex.hyper.feature.home.HomeFragment_MembersInjector;
import com.ralrebex.hyper.feature.home.HomePresenterImpl;
import com.ralrebex.hyper.feature.home.HomePresenterImpl_Factory;
import com.ralrebex.hyper.feature.list.ListActivity;
import com.ralrebex.hyper.feature.list.ListActivity_MembersInjector;
import com.ralrebex.hyper.feature.list.ListModule_ListActivity;
import com.ralrebex.hyper.feature.list.ListPresenter;
import com.ralrebex.hyper.feature.list.ListPresenter_Factory;
import com.ralrebex.hyper.feature.list.filter.FilterBottomSheetDialogFragment;
import com.ralrebex.hyper.feature.list.filter.FilterBottomSheetDialogFragment_MembersInjector;
import com.ralrebex.hyper.feature.list.filter.FilterModule_FilterAddress;
import com.ralrebex.hyper.feature.list.filter.FilterPresenterImpl;
import com.ralrebex.hyper.feature.list.filter.FilterPresenterImpl_Factory;
import com.ralrebex.hyper.feature.login.LoginActivity;
import com.ralrebex.hyper.feature.login.LoginActivity_MembersInjector;
import com.ralrebex.hyper.feature.login.LoginFeatureModule_LoginActivity;
import com.ralrebex.hyper.feature.login.LoginPresenterImpl;
import com.ralrebex.hyper.feature.login.LoginPresenterImpl_Factory;
import com.ralrebex.hyper.feature.login.firebase.FirebasePhoneValidationBridge;
import com.ralrebex.hyper.feature.login.phonevalidation.PhoneValidationActivity;
import com.ralrebex.hyper.feature.login.phonevalidation.PhoneValidationActivity_MembersInjector;
import com.ralrebex.hyper.feature.login.phonevalidation.PhoneValidationFeatureModule_PhoneValidationActivity;
import com.ralrebex.hyper.feature.login.phonevalidation.PhoneValidationPresenterImpl;
import com.ralrebex.hyper.feature.login.phonevalidation.PhoneValidationPresenterImpl_Factory;
import com.ralrebex.hyper.feature.orderconfirm.OrderConfirmActivity;
import com.ralrebex.hyper.feature.orderconfirm.OrderConfirmActivity_MembersInjector;
import com.ralrebex.hyper.feature.orderconfirm.OrderConfirmModule_OrderConfirmActivity;
import com.ralrebex.hyper.feature.orderconfirm.OrderConfirmPresenterImpl;
import com.ralrebex.hyper.feature.orderconfirm.OrderConfirmPresenterImpl_Factory;
import com.ralrebex.hyper.feature.orderdetail.OrderDetailActivity;
import com.ralrebex.hyper.feature.orderdetail.OrderDetailActivity_MembersInjector;
import com.ralrebex.hyper.feature.orderdetail.OrderDetailModule_OrderDetailActivity;
import com.ralrebex.hyper.feature.orderdetail.OrderDetailPresenterImpl;
import com.ralrebex.hyper.feature.orderdetail.OrderDetailPresenterImpl_Factory;
import com.ralrebex.hyper.feature.orderlist.OrderListActivity;
import com.ralrebex.hyper.feature.orderlist.OrderListActivity_MembersInjector;
import com.ralrebex.hyper.feature.orderlist.OrderListModule_OrderListAvtivity;
import com.ralrebex.hyper.feature.orderlist.OrderPresenterImpl;
import com.ralrebex.hyper.feature.orderlist.OrderPresenterImpl_Factory;
import com.ralrebex.hyper.feature.ordersummary.OrderSummary;
import com.ralrebex.hyper.feature.ordersummary.OrderSummaryModule_OrderSummaryActivity;
import com.ralrebex.hyper.feature.ordersummary.OrderSummaryPresenterImpl;
import com.ralrebex.hyper.feature.ordersummary.OrderSummaryPresenterImpl_Factory;
import com.ralrebex.hyper.feature.ordersummary.OrderSummary_MembersInjector;
import com.ralrebex.hyper.feature.policy.PolicyModule_PolicyActivity;
import com.ralrebex.hyper.feature.policy.PolicyPresenterImpl;
import com.ralrebex.hyper.feature.policy.PolicyPresenterImpl_Factory;
import com.ralrebex.hyper.feature.policy.PrivacyPolicyActivity;
import com.ralrebex.hyper.feature.policy.PrivacyPolicyActivity_MembersInjector;
import com.ralrebex.hyper.feature.profile.ProfileFragment;
import com.ralrebex.hyper.feature.profile.ProfileFragment_MembersInjector;
import com.ralrebex.hyper.feature.profile.ProfileModule_ProfileFragment;
import com.ralrebex.hyper.feature.profile.ProfilePresenterImpl;
import com.ralrebex.hyper.feature.profile.ProfilePresenterImpl_Factory;
import com.ralrebex.hyper.feature.profileedit.address.AddressSettingFragment;
import com.ralrebex.hyper.feature.profileedit.address.AddressSettingFragment_MembersInjector;
import com.ralrebex.hyper.feature.profileedit.address.AddressSettingModule_AddressSettingFragment;
import com.ralrebex.hyper.feature.profileedit.address.AddressSettingPresenterImpl;
import com.ralrebex.hyper.feature.profileedit.address.AddressSettingPresenterImpl_Factory;
import com.ralrebex.hyper.feature.profileedit.language.LanguageSettingFragment;
import com.ralrebex.hyper.feature.profileedit.language.LanguageSettingFragment_MembersInjector;
import com.ralrebex.hyper.feature.profileedit.language.LanguageSettingModule_LanguageSettingFragment;
import com.ralrebex.hyper.feature.profileedit.language.LanguageSettingPresenterImpl;
import com.ralrebex.hyper.feature.profileedit.language.LanguageSettingPresenterImpl_Factory;
import com.ralrebex.hyper.feature.profileedit.profile.ProfileSettingFragment;
import com.ralrebex.hyper.feature.profileedit.profile.ProfileSettingFragment_MembersInjector;
import com.ralrebex.hyper.feature.profileedit.profile.ProfileSettingModule_ProfileSettingFragment;
import com.ralrebex.hyper.feature.profileedit.profile.ProfileSettingPresenterImpl;
import com.ralrebex.hyper.feature.profileedit.profile.ProfileSettingPresenterImpl_Factory;
import com.ralrebex.hyper.feature.register.RegisterActivity;
import com.ralrebex.hyper.feature.register.RegisterActivity_MembersInjector;
import com.ralrebex.hyper.feature.register.RegisterModule_RegisterActivity;
import com.ralrebex.hyper.feature.register.RegisterPresenterImpl;
import com.ralrebex.hyper.feature.register.RegisterPresenterImpl_Factory;
import com.ralrebex.hyper.feature.requestaddress.RequestAddressBottomSheetDialogFragment;
import com.ralrebex.hyper.feature.requestaddress.RequestAddressBottomSheetDialogFragment_MembersInjector;
import com.ralrebex.hyper.feature.requestaddress.RequestAddressModule_RequestAddressFragment;
import com.ralrebex.hyper.feature.requestaddress.RequestAddressPresneterImpl;
import com.ralrebex.hyper.feature.requestaddress.RequestAddressPresneterImpl_Factory;
import com.ralrebex.hyper.feature.search.SearchActivity;
import com.ralrebex.hyper.feature.search.SearchActivity_MembersInjector;
import com.ralrebex.hyper.feature.search.SearchModule_SearchActivity;
import com.ralrebex.hyper.feature.search.SearchPresenterImpl;
import com.ralrebex.hyper.feature.search.SearchPresenterImpl_Factory;
import com.ralrebex.hyper.feature.selectoption.SelectOptionBottomSheetDiaFragment;
import com.ralrebex.hyper.feature.selectoption.SelectOptionBottomSheetDiaFragment_MembersInjector;
import com.ralrebex.hyper.feature.selectoption.SelectOptionModule_SelectOptionFragment;
import com.ralrebex.hyper.feature.selectoption.SelectOptionPresenterImpl;
import com.ralrebex.hyper.feature.selectoption.SelectOptionPresenterImpl_Factory;
import com.ralrebex.hyper.feature.splash.SplashActivity;
import com.ralrebex.hyper.feature.splash.SplashActivity_MembersInjector;
import com.ralrebex.hyper.feature.splash.SplashFeatureModule_SplashActivity;
import com.ralrebex.hyper.feature.splash.SplashPresenterImpl;
import com.ralrebex.hyper.feature.splash.SplashPresenterImpl_Factory;
import com.ralrebex.hyper.feature.subcat.SubCatActivity;
import com.ralrebex.hyper.feature.subcat.SubCatActivity_MembersInjector;
import com.ralrebex.hyper.feature.subcat.SubCatModule_SubcatActivity;
import com.ralrebex.hyper.feature.subcat.SubCatPresnterImpl;
import com.ralrebex.hyper.feature.subcat.SubCatPresnterImpl_Factory;
import com.ralrebex.hyper.mapper.AddressVOLanguageMapper;
import com.ralrebex.hyper.mapper.CartVOLanguageMapper;
import com.ralrebex.hyper.mapper.CatVOLanguageMapper;
import com.ralrebex.hyper.mapper.CustomerVOLanguageMapper;
import com.ralrebex.hyper.mapper.FavItemVOLanguageMapper;
import com.ralrebex.hyper.mapper.ItemVOLanguageMapper;
import com.ralrebex.hyper.mapper.OrderVOLanguageMapper;
import com.ralrebex.hyper.mapper.SubCatVOLanguageMapper;
import com.ralrebex.hyper.mapper.UserVOLanguageMapper;
import com.ralrebex.hyper.network.module.NetworkModule_Providers_HyperServiceFactory;
import com.ralrebex.hyper.network.module.NetworkModule_Providers_OkHttpClientFactory;
import com.ralrebex.hyper.network.module.NetworkModule_Providers_RetrofitFactory;
import com.ralrebex.hyper.network.module.NetworkModule_Providers_UserServiceFactory;
import com.ralrebex.hyper.network.service.HyperService;
import com.ralrebex.hyper.network.service.UserService;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent with 29 screen-builder providers and a chain of single-instance
 * providers. Instances come only from the private constructor, which the nested Builder calls.
 * Every builder and subcomponent class below is a non-static inner class, so it reads this
 * component's providers and factory methods directly instead of receiving them through a
 * constructor.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Like each field down to the phone-validation one, this is set in initialize to an anonymous
   * Provider whose get() returns a new builder. It is also the map value for its screen class in
   * getMapOfClassOfAndProviderOfFactoryOf, so a screen with no field here cannot be dispatched.
   */
  private Provider<SplashFeatureModule_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<MainModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<DetailFeatureModule_DetailActivity.DetailActivitySubcomponent.Builder> detailActivitySubcomponentBuilderProvider;

  private Provider<CartModule_CartActivity.CartActivitySubcomponent.Builder> cartActivitySubcomponentBuilderProvider;

  private Provider<CategoryModule_CategoryFragment.CategoryFragmentSubcomponent.Builder> categoryFragmentSubcomponentBuilderProvider;

  private Provider<SubCatModule_SubcatActivity.SubCatActivitySubcomponent.Builder> subCatActivitySubcomponentBuilderProvider;

  private Provider<ListModule_ListActivity.ListActivitySubcomponent.Builder> listActivitySubcomponentBuilderProvider;

  private Provider<FavModule_FavFragment.FavFragmentSubcomponent.Builder> favFragmentSubcomponentBuilderProvider;

  private Provider<RequestAddressModule_RequestAddressFragment.RequestAddressBottomSheetDialogFragmentSubcomponent.Builder> requestAddressBottomSheetDialogFragmentSubcomponentBuilderProvider;

  private Provider<OrderConfirmModule_OrderConfirmActivity.OrderConfirmActivitySubcomponent.Builder> orderConfirmActivitySubcomponentBuilderProvider;

  private Provider<OrderListModule_OrderListAvtivity.OrderListActivitySubcomponent.Builder> orderListActivitySubcomponentBuilderProvider;

  private Provider<ProfileModule_ProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  private Provider<OrderDetailModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  private Provider<SelectOptionModule_SelectOptionFragment.SelectOptionBottomSheetDiaFragmentSubcomponent.Builder> selectOptionBottomSheetDiaFragmentSubcomponentBuilderProvider;

  private Provider<LanguageSettingModule_LanguageSettingFragment.LanguageSettingFragmentSubcomponent.Builder> languageSettingFragmentSubcomponentBuilderProvider;

  private Provider<ProfileSettingModule_ProfileSettingFragment.ProfileSettingFragmentSubcomponent.Builder> profileSettingFragmentSubcomponentBuilderProvider;

  private Provider<SearchModule_SearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<AddressSettingModule_AddressSettingFragment.AddressSettingFragmentSubcomponent.Builder> addressSettingFragmentSubcomponentBuilderProvider;

  private Provider<UpdateDetailFeatureModule_UpdateDetailActivity.UpdateDetailActivitySubcomponent.Builder> updateDetailActivitySubcomponentBuilderProvider;

  private Provider<RequestAttributeModule_RequestAttributeFragment.RequestAttributeSubcomponent.Builder> requestAttributeSubcomponentBuilderProvider;

  private Provider<OrderSummaryModule_OrderSummaryActivity.OrderSummarySubcomponent.Builder> orderSummarySubcomponentBuilderProvider;

  /**
   * The map entry pairs this provider with FilterBottomSheetDialogFragment.class, although its
   * module type is named FilterModule_FilterAddress; only the put call ties the two together.
   */
  private Provider<FilterModule_FilterAddress.FilterBottomSheetDialogFragmentSubcomponent.Builder> filterBottomSheetDialogFragmentSubcomponentBuilderProvider;

  private Provider<LoginFeatureModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<PolicyModule_PolicyActivity.PrivacyPolicyActivitySubcomponent.Builder> privacyPolicyActivitySubcomponentBuilderProvider;

  private Provider<FaqModule_FaqActivity.FAQActivitySubcomponent.Builder> fAQActivitySubcomponentBuilderProvider;

  private Provider<RegisterModule_RegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

  private Provider<ForgetPwFeatureModule_ForgetPwActivity.ForgetPwActivitySubcomponent.Builder> forgetPwActivitySubcomponentBuilderProvider;

  private Provider<PhoneValidationFeatureModule_PhoneValidationActivity.PhoneValidationActivitySubcomponent.Builder> phoneValidationActivitySubcomponentBuilderProvider;

  /**
   * Wraps the Application given to the Builder and is the root of the single-instance chain: the
   * context comes from it, and the driver, Database, shared preferences, OkHttp client and
   * Retrofit all come from the context.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized: it is built once from sharedPrefProvider, and retrofitProvider then reuses the same
   * client for the component's lifetime.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Memoized Retrofit read by both getUserService and getHyperService, so the user and order
   * services sit on one HTTP client.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Unlike its neighbours, not wrapped in DoubleCheck, so each get() runs the provide method
   * again. In this class only the OkHttp client's factory receives this provider.
   */
  private Provider<SharedPreferences> sharedPrefProvider;

  /**
   * Memoized context passed to every activity injection and to ErrorExceptionRealImpl, and used as
   * the input of the SQL driver and shared-preferences providers.
   */
  private Provider<Context> contextProvider;

  /**
   * Memoized driver, read only by the Database provider, so one driver backs the one Database of
   * each component instance.
   */
  private Provider<SqlDriver> sqlDriverProvider;

  /**
   * Memoized Database passed to every UserRepositoryRealImpl. Repositories are rebuilt on each
   * request, yet all of them share this single instance.
   */
  private Provider<Database> databaseProvider;

  /**
   * Private, so only Builder.build creates the component, and only after it has checked that an
   * Application was set. initialize runs inside the constructor, so no getter can ever read an
   * unset provider field.
   */
  private DaggerAppComponent(Application applicationParam) {
    initialize(applicationParam);

  }

  /**
   * Each call returns a new, empty Builder. Two components built this way get separate databases,
   * HTTP clients and Retrofit instances, because each DoubleCheck memoizes per provider object.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the class-to-builder table that all four dispatching injectors use. A new map is
   * assembled on each call, but its values are the same provider fields every time.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> 
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The capacity 29 matches the 29 put calls below. Java generics are invariant, so a Provider
    // of a subcomponent Builder fits a map of Provider<AndroidInjector.Factory<?>> only through
    // the raw (Provider) cast. Keys are exact screen classes, so a subclass of a listed screen has
    // no entry of its own.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(
            SplashActivity.class,
            (Provider) splashActivitySubcomponentBuilderProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(DetailActivity.class, (Provider) detailActivitySubcomponentBuilderProvider)
        .put(CartActivity.class, (Provider) cartActivitySubcomponentBuilderProvider)
        .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentBuilderProvider)
        .put(SubCatActivity.class, (Provider) subCatActivitySubcomponentBuilderProvider)
        .put(ListActivity.class, (Provider) listActivitySubcomponentBuilderProvider)
        .put(FavFragment.class, (Provider) favFragmentSubcomponentBuilderProvider)
        .put(
            RequestAddressBottomSheetDialogFragment.class,
            (Provider) requestAddressBottomSheetDialogFragmentSubcomponentBuilderProvider)
        .put(OrderConfirmActivity.class, (Provider) orderConfirmActivitySubcomponentBuilderProvider)
        .put(OrderListActivity.class, (Provider) orderListActivitySubcomponentBuilderProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
        .put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider)
        .put(
            SelectOptionBottomSheetDiaFragment.class,
            (Provider) selectOptionBottomSheetDiaFragmentSubcomponentBuilderProvider)
        .put(
            LanguageSettingFragment.class,
            (Provider) languageSettingFragmentSubcomponentBuilderProvider)
        .put(
            ProfileSettingFragment.class,
            (Provider) profileSettingFragmentSubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(
            AddressSettingFragment.class,
            (Provider) addressSettingFragmentSubcomponentBuilderProvider)
        .put(
            UpdateDetailActivity.class,
            (Provider) updateDetailActivitySubcomponentBuilderProvider)
        .put(
            RequestAttribute.class,
            (Provider) requestAttributeSubcomponentBuilderProvider)
        .put(OrderSummary.class, (Provider) orderSummarySubcomponentBuilderProvider)
        .put(
            FilterBottomSheetDialogFragment.class,
            (Provider) filterBottomSheetDialogFragmentSubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(
            PrivacyPolicyActivity.class,
            (Provider) privacyPolicyActivitySubcomponentBuilderProvider)
        .put(FAQActivity.class, (Provider) fAQActivitySubcomponentBuilderProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider)
        .put(ForgetPwActivity.class, (Provider) forgetPwActivitySubcomponentBuilderProvider)
        .put(
            PhoneValidationActivity.class,
            (Provider) phoneValidationActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Activity dispatcher over the full 29-entry table, which also holds the fragment classes. The
   * empty second map means no bindings are keyed by class name.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Each call builds both a new map and a new dispatcher, so the four dispatchers on Hyper never
    // share a map object.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Service dispatcher built from the same class table as the activity one. It is a separate
   * instance with its own copy of the map.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * BroadcastReceiver dispatcher, again over a newly built copy of the same 29 entries and an
   * empty name-keyed map.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> 
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Fragment dispatcher. Besides Hyper, every activity-style injection below calls this method, so
   * each injected activity gets its own new dispatcher and map rather than sharing Hyper's.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Calls the static proxy of BaseAppModule_Provider_SharedPrefFactory directly with the memoized
   * context instead of going through sharedPrefProvider. Either route runs the provide method
   * again on each use.
   */
  private SharedPreferences getSharedPreferences() {
    return BaseAppModule_Provider_SharedPrefFactory.proxySharedPref(contextProvider.get());
  }

  /**
   * Asks the network module for the user service on every call, always from the one memoized
   * Retrofit. The first call anywhere triggers building the OkHttp client and Retrofit.
   */
  private UserService getUserService() {
    return NetworkModule_Providers_UserServiceFactory.proxyUserService(retrofitProvider.get());
  }

  /**
   * Arguments are evaluated left to right: shared preferences, the memoized Database, then a user
   * service. Each call yields a new repository, so a presenter and its screen never hold the same
   * repository object. One DetailActivity injection, for example, creates two: one for
   * DetailPresenterImpl and one for the activity field.
   */
  private UserRepositoryRealImpl getUserRepositoryRealImpl() {
    return new UserRepositoryRealImpl(getSharedPreferences(), databaseProvider.get(), getUserService());
  }

  /**
   * A new object for each presenter, always wrapping the same memoized context.
   */
  private ErrorExceptionRealImpl getErrorExceptionRealImpl() {
    return new ErrorExceptionRealImpl(contextProvider.get());
  }

  /**
   * Shows the two-step pattern every presenter here follows: the factory constructs the presenter
   * with its constructor arguments, then the inject method sets the inherited exception member. A
   * presenter returned from the first step alone has no exception member set.
   */
  private SplashPresenterImpl getSplashPresenterImpl() {
    return injectSplashPresenterImpl(SplashPresenterImpl_Factory.newSplashPresenterImpl(getUserRepositoryRealImpl()));
  }

  /**
   * Uses the same Retrofit as getUserService, so user and order calls share one OkHttp client.
   */
  private HyperService getHyperService() {
    return NetworkModule_Providers_HyperServiceFactory.proxyHyperService(retrofitProvider.get());
  }

  /**
   * Each call builds a new repository around a new HyperService lookup. Nothing caches it between
   * presenters, so two presenters on one screen get separate repositories.
   */
  private OrderRespositoryRealImpl getOrderRespositoryRealImpl() {
    return new OrderRespositoryRealImpl(getHyperService());
  }

  /**
   * The factory takes its arguments by position: order repository, user repository, item mapper.
   * The mapper is a plain new object with no dependencies.
   */
  private DetailPresenterImpl getDetailPresenterImpl() {
    return injectDetailPresenterImpl(DetailPresenterImpl_Factory.newDetailPresenterImpl(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new ItemVOLanguageMapper()));
  }

  /**
   * The argument order differs from the neighbouring presenters: the category mapper comes before
   * the user repository. Keep that order when editing rather than copying a neighbour's shape.
   */
  private CategoryPresenterImpl getCategoryPresenterImpl() {
    return injectCategoryPresenterImpl(CategoryPresenterImpl_Factory.newCategoryPresenterImpl(getOrderRespositoryRealImpl(), new CatVOLanguageMapper(), getUserRepositoryRealImpl()));
  }

  /**
   * Takes two mappers, the sub-category one before the item one, after both repositories. Each
   * call creates new mapper objects.
   */
  private ListPresenter getListPresenter() {
    return injectListPresenter(ListPresenter_Factory.newListPresenter(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new SubCatVOLanguageMapper(), new ItemVOLanguageMapper()));
  }

  /**
   * Same shape as the detail presenter, with a favourite-item mapper last. It backs FavFragment,
   * whose injection sets nothing but the presenter.
   */
  private FavPresenterImpl getFavPresenterImpl() {
    return injectFavPresenterImpl(FavPresenterImpl_Factory.newFavPresenterImpl(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new FavItemVOLanguageMapper()));
  }

  /**
   * Needs no order repository. It gets a user repository plus a customer mapper and an address
   * mapper, in that order.
   */
  private RequestAddressPresneterImpl getRequestAddressPresneterImpl() {
    return injectRequestAddressPresneterImpl(RequestAddressPresneterImpl_Factory.newRequestAddressPresneterImpl(getUserRepositoryRealImpl(), new CustomerVOLanguageMapper(), new AddressVOLanguageMapper()));
  }

  /**
   * Uses the cart mapper with both repositories. This is the same constructor shape
   * CartActivitySubcomponentImpl uses for its own cart presenter, but the two classes differ.
   */
  private OrderConfirmPresenterImpl getOrderConfirmPresenterImpl() {
    return injectOrderConfirmPresenterImpl(OrderConfirmPresenterImpl_Factory.newOrderConfirmPresenterImpl(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new CartVOLanguageMapper()));
  }

  /**
   * Builds the presenter for the order-list screen with an order mapper. The order-detail and
   * order-summary presenters each get their own separate mapper instance of the same type.
   */
  private OrderPresenterImpl getOrderPresenterImpl() {
    return injectOrderPresenterImpl(OrderPresenterImpl_Factory.newOrderPresenterImpl(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new OrderVOLanguageMapper()));
  }

  /**
   * Only a user repository and a user mapper; no order data source reaches this presenter.
   */
  private ProfilePresenterImpl getProfilePresenterImpl() {
    return injectProfilePresenterImpl(ProfilePresenterImpl_Factory.newProfilePresenterImpl(getUserRepositoryRealImpl(), new UserVOLanguageMapper()));
  }

  /**
   * Same argument shape as the order-list presenter. Every call builds new repositories, so
   * nothing loaded by the list screen's presenter is visible here through shared objects.
   */
  private OrderDetailPresenterImpl getOrderDetailPresenterImpl() {
    return injectOrderDetailPresenterImpl(OrderDetailPresenterImpl_Factory.newOrderDetailPresenterImpl(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new OrderVOLanguageMapper()));
  }

  /**
   * The factory takes no arguments. The only dependency this presenter receives is the exception
   * member added by its inject method.
   */
  private SelectOptionPresenterImpl getSelectOptionPresenterImpl() {
    return injectSelectOptionPresenterImpl(SelectOptionPresenterImpl_Factory.newSelectOptionPresenterImpl());
  }

  /**
   * Takes only a user repository, which itself wraps shared preferences, the shared Database and a
   * user service.
   */
  private LanguageSettingPresenterImpl getLanguageSettingPresenterImpl() {
    return injectLanguageSettingPresenterImpl(LanguageSettingPresenterImpl_Factory.newLanguageSettingPresenterImpl(getUserRepositoryRealImpl()));
  }

  /**
   * A user repository and a customer mapper; the request-address presenter uses the same mapper
   * type, but each gets its own instance.
   */
  private ProfileSettingPresenterImpl getProfileSettingPresenterImpl() {
    return injectProfileSettingPresenterImpl(ProfileSettingPresenterImpl_Factory.newProfileSettingPresenterImpl(getUserRepositoryRealImpl(), new CustomerVOLanguageMapper()));
  }

  /**
   * Same argument shape as the detail and update-detail presenters: order repository, user
   * repository, item mapper.
   */
  private SearchPresenterImpl getSearchPresenterImpl() {
    return injectSearchPresenterImpl(SearchPresenterImpl_Factory.newSearchPresenterImpl(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new ItemVOLanguageMapper()));
  }

  /**
   * A user repository and an address mapper, with no customer mapper, unlike the request-address
   * presenter.
   */
  private AddressSettingPresenterImpl getAddressSettingPresenterImpl() {
    return injectAddressSettingPresenterImpl(AddressSettingPresenterImpl_Factory.newAddressSettingPresenterImpl(getUserRepositoryRealImpl(), new AddressVOLanguageMapper()));
  }

  /**
   * Mirrors the detail presenter's arguments; each call still builds new repositories and a new
   * mapper.
   */
  private UpdateDetailPresenterImpl getUpdateDetailPresenterImpl() {
    return injectUpdateDetailPresenterImpl(UpdateDetailPresenterImpl_Factory.newUpdateDetailPresenterImpl(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new ItemVOLanguageMapper()));
  }

  /**
   * Takes only an order repository; no user repository is built for this presenter.
   */
  private RequestAttributePresenterImpl getRequestAttributePresenterImpl() {
    return injectRequestAttributePresenterImpl(RequestAttributePresenterImpl_Factory.newRequestAttributePresenterImpl(getOrderRespositoryRealImpl()));
  }

  /**
   * Both repositories and an order mapper, the same shape as the order-list and order-detail
   * presenters.
   */
  private OrderSummaryPresenterImpl getOrderSummaryPresenterImpl() {
    return injectOrderSummaryPresenterImpl(OrderSummaryPresenterImpl_Factory.newOrderSummaryPresenterImpl(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new OrderVOLanguageMapper()));
  }

  /**
   * Like the request-attribute presenter, it gets only an order repository.
   */
  private FilterPresenterImpl getFilterPresenterImpl() {
    return injectFilterPresenterImpl(FilterPresenterImpl_Factory.newFilterPresenterImpl(getOrderRespositoryRealImpl()));
  }

  /**
   * One of four presenters built from just a user repository; the FAQ, register and
   * forget-password presenters below share this shape.
   */
  private PolicyPresenterImpl getPolicyPresenterImpl() {
    return injectPolicyPresenterImpl(PolicyPresenterImpl_Factory.newPolicyPresenterImpl(getUserRepositoryRealImpl()));
  }

  /**
   * Only a user repository, built fresh for this presenter.
   */
  private FaqPresenterImpl getFaqPresenterImpl() {
    return injectFaqPresenterImpl(FaqPresenterImpl_Factory.newFaqPresenterImpl(getUserRepositoryRealImpl()));
  }

  /**
   * Only a user repository. The register screen also receives its own phone-validation bridge, set
   * separately in its subcomponent.
   */
  private RegisterPresenterImpl getRegisterPresenterImpl() {
    return injectRegisterPresenterImpl(RegisterPresenterImpl_Factory.newRegisterPresenterImpl(getUserRepositoryRealImpl()));
  }

  /**
   * Only a user repository. As with register and login, the screen gets a new phone-validation
   * bridge besides this presenter.
   */
  private ForgetPwPresenterImpl getForgetPwPresenterImpl() {
    return injectForgetPwPresenterImpl(ForgetPwPresenterImpl_Factory.newForgetPwPresenterImpl(getUserRepositoryRealImpl()));
  }

  /**
   * The factory takes no arguments, like the select-option presenter. Its exception member is the
   * only injected dependency.
   */
  private PhoneValidationPresenterImpl getPhoneValidationPresenterImpl() {
    return injectPhoneValidationPresenterImpl(PhoneValidationPresenterImpl_Factory.newPhoneValidationPresenterImpl());
  }

  /**
   * Assignment order matters in the last block: each DoubleCheck or factory create call captures
   * the provider object passed to it. If a provider were created before its input field was
   * assigned, it would capture null and fail on its first get(). The anonymous builder providers
   * have no inputs and so can come first in any order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    // Each anonymous provider returns a new builder on every get() without memoizing it, so two
    // injections of the same screen class never share a builder or subcomponent.
    this.splashActivitySubcomponentBuilderProvider = new Provider<SplashFeatureModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashFeatureModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    // Serves the HomeFragment key. The subcomponent it leads to injects only a presenter, because
    // fragment screens receive no MVPActivity members.
    this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent.Builder>() {
      @Override
      public HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    // Serves the MainActivity key. That screen is the only one injected with a user repository and
    // no presenter.
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainModule_MainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public MainModule_MainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    // Serves the DetailActivity key, whose injection sets the MVPActivity members, a presenter and
    // a separate user repository.
    this.detailActivitySubcomponentBuilderProvider = new Provider<DetailFeatureModule_DetailActivity.DetailActivitySubcomponent.Builder>() {
      @Override
      public DetailFeatureModule_DetailActivity.DetailActivitySubcomponent.Builder get() {
        return new DetailActivitySubcomponentBuilder();
      }
    };
    // Serves the CartActivity key. Its subcomponent builds the cart presenter with its own private
    // method rather than an outer getter.
    this.cartActivitySubcomponentBuilderProvider = new Provider<CartModule_CartActivity.CartActivitySubcomponent.Builder>() {
      @Override
      public CartModule_CartActivity.CartActivitySubcomponent.Builder get() {
        return new CartActivitySubcomponentBuilder();
      }
    };
    // Serves the CategoryFragment key, whose subcomponent sets only the presenter from
    // getCategoryPresenterImpl.
    this.categoryFragmentSubcomponentBuilderProvider = new Provider<CategoryModule_CategoryFragment.CategoryFragmentSubcomponent.Builder>() {
      @Override
      public CategoryModule_CategoryFragment.CategoryFragmentSubcomponent.Builder get() {
        return new CategoryFragmentSubcomponentBuilder();
      }
    };
    // Serves the SubCatActivity key. Its presenter is built inside the subcomponent with only an
    // order repository.
    this.subCatActivitySubcomponentBuilderProvider = new Provider<SubCatModule_SubcatActivity.SubCatActivitySubcomponent.Builder>() {
      @Override
      public SubCatModule_SubcatActivity.SubCatActivitySubcomponent.Builder get() {
        return new SubCatActivitySubcomponentBuilder();
      }
    };
    // Serves the ListActivity key, which receives the MVPActivity members and the list presenter.
    this.listActivitySubcomponentBuilderProvider = new Provider<ListModule_ListActivity.ListActivitySubcomponent.Builder>() {
      @Override
      public ListModule_ListActivity.ListActivitySubcomponent.Builder get() {
        return new ListActivitySubcomponentBuilder();
      }
    };
    // Serves the FavFragment key; that injection sets only the presenter.
    this.favFragmentSubcomponentBuilderProvider = new Provider<FavModule_FavFragment.FavFragmentSubcomponent.Builder>() {
      @Override
      public FavModule_FavFragment.FavFragmentSubcomponent.Builder get() {
        return new FavFragmentSubcomponentBuilder();
      }
    };
    // Serves the RequestAddressBottomSheetDialogFragment key; that injection sets only the
    // presenter, with no context.
    this.requestAddressBottomSheetDialogFragmentSubcomponentBuilderProvider = new Provider<RequestAddressModule_RequestAddressFragment.RequestAddressBottomSheetDialogFragmentSubcomponent.Builder>() {
      @Override
      public RequestAddressModule_RequestAddressFragment.RequestAddressBottomSheetDialogFragmentSubcomponent.Builder get() {
        return new RequestAddressBottomSheetDialogFragmentSubcomponentBuilder();
      }
    };
    // Serves the OrderConfirmActivity key, which gets the MVPActivity members and the
    // order-confirm presenter.
    this.orderConfirmActivitySubcomponentBuilderProvider = new Provider<OrderConfirmModule_OrderConfirmActivity.OrderConfirmActivitySubcomponent.Builder>() {
      @Override
      public OrderConfirmModule_OrderConfirmActivity.OrderConfirmActivitySubcomponent.Builder get() {
        return new OrderConfirmActivitySubcomponentBuilder();
      }
    };
    // Serves the OrderListActivity key. The module type keeps its own spelling, so match it
    // exactly when editing.
    this.orderListActivitySubcomponentBuilderProvider = new Provider<OrderListModule_OrderListAvtivity.OrderListActivitySubcomponent.Builder>() {
      @Override
      public OrderListModule_OrderListAvtivity.OrderListActivitySubcomponent.Builder get() {
        return new OrderListActivitySubcomponentBuilder();
      }
    };
    // Serves the ProfileFragment key, whose injection sets only a presenter.
    this.profileFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ProfileFragment.ProfileFragmentSubcomponent.Builder>() {
      @Override
      public ProfileModule_ProfileFragment.ProfileFragmentSubcomponent.Builder get() {
        return new ProfileFragmentSubcomponentBuilder();
      }
    };
    // Serves the OrderDetailActivity key, which gets the MVPActivity members and the order-detail
    // presenter.
    this.orderDetailActivitySubcomponentBuilderProvider = new Provider<OrderDetailModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder>() {
      @Override
      public OrderDetailModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder get() {
        return new OrderDetailActivitySubcomponentBuilder();
      }
    };
    // Serves the SelectOptionBottomSheetDiaFragment key. Its presenter has no constructor
    // dependencies.
    this.selectOptionBottomSheetDiaFragmentSubcomponentBuilderProvider = new Provider<SelectOptionModule_SelectOptionFragment.SelectOptionBottomSheetDiaFragmentSubcomponent.Builder>() {
      @Override
      public SelectOptionModule_SelectOptionFragment.SelectOptionBottomSheetDiaFragmentSubcomponent.Builder get() {
        return new SelectOptionBottomSheetDiaFragmentSubcomponentBuilder();
      }
    };
    // Serves the LanguageSettingFragment key; that injection sets only the presenter.
    this.languageSettingFragmentSubcomponentBuilderProvider = new Provider<LanguageSettingModule_LanguageSettingFragment.LanguageSettingFragmentSubcomponent.Builder>() {
      @Override
      public LanguageSettingModule_LanguageSettingFragment.LanguageSettingFragmentSubcomponent.Builder get() {
        return new LanguageSettingFragmentSubcomponentBuilder();
      }
    };
    // Serves the ProfileSettingFragment key; that injection sets only the presenter.
    this.profileSettingFragmentSubcomponentBuilderProvider = new Provider<ProfileSettingModule_ProfileSettingFragment.ProfileSettingFragmentSubcomponent.Builder>() {
      @Override
      public ProfileSettingModule_ProfileSettingFragment.ProfileSettingFragmentSubcomponent.Builder get() {
        return new ProfileSettingFragmentSubcomponentBuilder();
      }
    };
    // Serves the SearchActivity key, which gets the MVPActivity members and the search presenter.
    this.searchActivitySubcomponentBuilderProvider = new Provider<SearchModule_SearchActivity.SearchActivitySubcomponent.Builder>() {
      @Override
      public SearchModule_SearchActivity.SearchActivitySubcomponent.Builder get() {
        return new SearchActivitySubcomponentBuilder();
      }
    };
    // Serves the AddressSettingFragment key; that injection sets only the presenter.
    this.addressSettingFragmentSubcomponentBuilderProvider = new Provider<AddressSettingModule_AddressSettingFragment.AddressSettingFragmentSubcomponent.Builder>() {
      @Override
      public AddressSettingModule_AddressSettingFragment.AddressSettingFragmentSubcomponent.Builder get() {
        return new AddressSettingFragmentSubcomponentBuilder();
      }
    };
    // Serves the UpdateDetailActivity key, which gets the MVPActivity members and the
    // update-detail presenter.
    this.updateDetailActivitySubcomponentBuilderProvider = new Provider<UpdateDetailFeatureModule_UpdateDetailActivity.UpdateDetailActivitySubcomponent.Builder>() {
      @Override
      public UpdateDetailFeatureModule_UpdateDetailActivity.UpdateDetailActivitySubcomponent.Builder get() {
        return new UpdateDetailActivitySubcomponentBuilder();
      }
    };
    // Serves the RequestAttribute key; that injection sets only a presenter.
    this.requestAttributeSubcomponentBuilderProvider = new Provider<RequestAttributeModule_RequestAttributeFragment.RequestAttributeSubcomponent.Builder>() {
      @Override
      public RequestAttributeModule_RequestAttributeFragment.RequestAttributeSubcomponent.Builder get() {
        return new RequestAttributeSubcomponentBuilder();
      }
    };
    // Serves the OrderSummary key. That type receives the MVPActivity members like the activity
    // screens.
    this.orderSummarySubcomponentBuilderProvider = new Provider<OrderSummaryModule_OrderSummaryActivity.OrderSummarySubcomponent.Builder>() {
      @Override
      public OrderSummaryModule_OrderSummaryActivity.OrderSummarySubcomponent.Builder get() {
        return new OrderSummarySubcomponentBuilder();
      }
    };
    // Serves the FilterBottomSheetDialogFragment key; that injection sets only a presenter.
    this.filterBottomSheetDialogFragmentSubcomponentBuilderProvider = new Provider<FilterModule_FilterAddress.FilterBottomSheetDialogFragmentSubcomponent.Builder>() {
      @Override
      public FilterModule_FilterAddress.FilterBottomSheetDialogFragmentSubcomponent.Builder get() {
        return new FilterBottomSheetDialogFragmentSubcomponentBuilder();
      }
    };
    // Serves the LoginActivity key. Its subcomponent also sets a new phone-validation bridge on
    // each injection.
    this.loginActivitySubcomponentBuilderProvider = new Provider<LoginFeatureModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public LoginFeatureModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    // Serves the PrivacyPolicyActivity key, whose presenter type is PolicyPresenterImpl.
    this.privacyPolicyActivitySubcomponentBuilderProvider = new Provider<PolicyModule_PolicyActivity.PrivacyPolicyActivitySubcomponent.Builder>() {
      @Override
      public PolicyModule_PolicyActivity.PrivacyPolicyActivitySubcomponent.Builder get() {
        return new PrivacyPolicyActivitySubcomponentBuilder();
      }
    };
    // Serves the FAQActivity key, which gets the MVPActivity members and the FAQ presenter.
    this.fAQActivitySubcomponentBuilderProvider = new Provider<FaqModule_FaqActivity.FAQActivitySubcomponent.Builder>() {
      @Override
      public FaqModule_FaqActivity.FAQActivitySubcomponent.Builder get() {
        return new FAQActivitySubcomponentBuilder();
      }
    };
    // Serves the RegisterActivity key. Like login and forget-password, it gets a new
    // phone-validation bridge.
    this.registerActivitySubcomponentBuilderProvider = new Provider<RegisterModule_RegisterActivity.RegisterActivitySubcomponent.Builder>() {
      @Override
      public RegisterModule_RegisterActivity.RegisterActivitySubcomponent.Builder get() {
        return new RegisterActivitySubcomponentBuilder();
      }
    };
    // Serves the ForgetPwActivity key, with a presenter and its own phone-validation bridge.
    this.forgetPwActivitySubcomponentBuilderProvider = new Provider<ForgetPwFeatureModule_ForgetPwActivity.ForgetPwActivitySubcomponent.Builder>() {
      @Override
      public ForgetPwFeatureModule_ForgetPwActivity.ForgetPwActivitySubcomponent.Builder get() {
        return new ForgetPwActivitySubcomponentBuilder();
      }
    };
    // Serves the PhoneValidationActivity key, the last of the 29 map entries. Its presenter takes
    // no constructor arguments.
    this.phoneValidationActivitySubcomponentBuilderProvider = new Provider<PhoneValidationFeatureModule_PhoneValidationActivity.PhoneValidationActivitySubcomponent.Builder>() {
      @Override
      public PhoneValidationFeatureModule_PhoneValidationActivity.PhoneValidationActivitySubcomponent.Builder get() {
        return new PhoneValidationActivitySubcomponentBuilder();
      }
    };
    // Wraps the Application the Builder already checked. InstanceFactory returns that same object
    // on every get(), so it needs no DoubleCheck.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Must be assigned before the SQL driver and shared-preferences providers, because both
    // capture this field's value. DoubleCheck makes the context a single instance, even when two
    // threads ask for it first at the same time.
    this.contextProvider =
        DoubleCheck.provider(BaseAppModule_Provider_ContextFactory.create(applicationProvider));
    // Captures contextProvider, which is assigned just above. The driver is built lazily, on the
    // first request for the Database.
    this.sqlDriverProvider =
        DoubleCheck.provider(BaseAppModule_Provider_SqlDriverFactory.create(contextProvider));
    // Built from the memoized driver. The first get() of this provider, from any
    // getUserRepositoryRealImpl call, builds both the driver and the Database once.
    this.databaseProvider =
        DoubleCheck.provider(BaseAppModule_Provider_DatabaseFactory.create(sqlDriverProvider));
    // Left unmemoized, so each get() runs the provide method again. It must be assigned here,
    // before the OkHttp provider on the next statement captures it.
    this.sharedPrefProvider = BaseAppModule_Provider_SharedPrefFactory.create(contextProvider);
    // Memoized, so its factory runs once per component, the first time Retrofit is needed.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_Providers_OkHttpClientFactory.create(sharedPrefProvider));
    // Last in the chain because it captures okHttpClientProvider. getUserService and
    // getHyperService read it lazily, so no HTTP client or Retrofit exists until the first service
    // is requested.
    this.retrofitProvider =
        DoubleCheck.provider(
            NetworkModule_Providers_RetrofitFactory.create(okHttpClientProvider));
  }

  /**
   * The only injection entry point on the component. It fills Hyper's fields and keeps no
   * reference to the instance.
   */
  @Override
  public void inject(Hyper hyper) {
    // Delegates so the returned instance can be ignored; the public method has a void result.
    injectHyper(hyper);
  }

  /**
   * Sets the four dispatcher fields on Hyper, each with a new dispatcher over a newly built map.
   * Calling it twice replaces the fields with equal but new objects rather than reusing the old
   * ones.
   */
  private Hyper injectHyper(Hyper instance) {
    // Among these four, only the activity and fragment dispatchers are ever given an instance by
    // code in this class; the fragment dispatcher is the one injected activities receive.
    Hyper_MembersInjector.injectDispatchingActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    Hyper_MembersInjector.injectDispatchingServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    Hyper_MembersInjector.injectDispatchingBroadcastInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    Hyper_MembersInjector.injectDispatchingFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    // Returned only for the private pattern; inject(Hyper) drops it.
    return instance;
  }

  /**
   * Only getSplashPresenterImpl calls this. It completes the second step by setting the inherited
   * exception member to a new ErrorExceptionRealImpl.
   */
  private SplashPresenterImpl injectSplashPresenterImpl(SplashPresenterImpl instance) {
    // BasePresenter_MembersInjector sets a member declared on the base presenter type, so the same
    // call works for every presenter type below.
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getDetailPresenterImpl. Each detail presenter gets its own ErrorExceptionRealImpl,
   * all over the same context.
   */
  private DetailPresenterImpl injectDetailPresenterImpl(DetailPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getCategoryPresenterImpl. It is reached only through CategoryFragment injection.
   */
  private CategoryPresenterImpl injectCategoryPresenterImpl(CategoryPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getListPresenter, whose type has no Impl suffix; keep the exact name when adding
   * members.
   */
  private ListPresenter injectListPresenter(ListPresenter instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getFavPresenterImpl. It is reached only through FavFragment injection.
   */
  private FavPresenterImpl injectFavPresenterImpl(FavPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getRequestAddressPresneterImpl. The type's spelling is used as it stands throughout
   * this class.
   */
  private RequestAddressPresneterImpl injectRequestAddressPresneterImpl(
      RequestAddressPresneterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getOrderConfirmPresenterImpl, which OrderConfirmActivity injection reaches.
   */
  private OrderConfirmPresenterImpl injectOrderConfirmPresenterImpl(
      OrderConfirmPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getOrderPresenterImpl, the presenter for OrderListActivity.
   */
  private OrderPresenterImpl injectOrderPresenterImpl(OrderPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getProfilePresenterImpl, which only ProfileFragment injection uses.
   */
  private ProfilePresenterImpl injectProfilePresenterImpl(ProfilePresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getOrderDetailPresenterImpl. Since that presenter's constructor already received its
   * repositories, this step adds only the exception member.
   */
  private OrderDetailPresenterImpl injectOrderDetailPresenterImpl(OrderDetailPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getSelectOptionPresenterImpl. For that presenter this is the sole dependency it
   * receives.
   */
  private SelectOptionPresenterImpl injectSelectOptionPresenterImpl(
      SelectOptionPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getLanguageSettingPresenterImpl, reached from LanguageSettingFragment injection.
   */
  private LanguageSettingPresenterImpl injectLanguageSettingPresenterImpl(
      LanguageSettingPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getProfileSettingPresenterImpl, reached from ProfileSettingFragment injection.
   */
  private ProfileSettingPresenterImpl injectProfileSettingPresenterImpl(
      ProfileSettingPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getSearchPresenterImpl, reached from SearchActivity injection.
   */
  private SearchPresenterImpl injectSearchPresenterImpl(SearchPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getAddressSettingPresenterImpl, reached from AddressSettingFragment injection.
   */
  private AddressSettingPresenterImpl injectAddressSettingPresenterImpl(
      AddressSettingPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getUpdateDetailPresenterImpl, reached from UpdateDetailActivity injection.
   */
  private UpdateDetailPresenterImpl injectUpdateDetailPresenterImpl(
      UpdateDetailPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getRequestAttributePresenterImpl, reached from RequestAttribute injection.
   */
  private RequestAttributePresenterImpl injectRequestAttributePresenterImpl(
      RequestAttributePresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getOrderSummaryPresenterImpl, reached from OrderSummary injection.
   */
  private OrderSummaryPresenterImpl injectOrderSummaryPresenterImpl(
      OrderSummaryPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getFilterPresenterImpl, reached from FilterBottomSheetDialogFragment injection.
   */
  private FilterPresenterImpl injectFilterPresenterImpl(FilterPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getPolicyPresenterImpl, the presenter for PrivacyPolicyActivity.
   */
  private PolicyPresenterImpl injectPolicyPresenterImpl(PolicyPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getFaqPresenterImpl, reached from FAQActivity injection.
   */
  private FaqPresenterImpl injectFaqPresenterImpl(FaqPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getRegisterPresenterImpl, reached from RegisterActivity injection.
   */
  private RegisterPresenterImpl injectRegisterPresenterImpl(RegisterPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getForgetPwPresenterImpl, reached from ForgetPwActivity injection.
   */
  private ForgetPwPresenterImpl injectForgetPwPresenterImpl(ForgetPwPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * Completes getPhoneValidationPresenterImpl. It is the last of the outer presenter inject
   * methods; the home, cart, sub-category and login presenters are completed inside their own
   * subcomponents.
   */
  private PhoneValidationPresenterImpl injectPhoneValidationPresenterImpl(
      PhoneValidationPresenterImpl instance) {
    BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
    return instance;
  }

  /**
   * The builder that splashActivitySubcomponentBuilderProvider returns. A dispatcher seeds it with
   * the screen and then builds it; calling build first would fail the requirement check.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashFeatureModule_SplashActivity.SplashActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance runs; build relies on that null to detect a missing seed.
     */
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity seedInstance) {
      // checkNotNull rejects a null screen at once, so a null can never reach the build step.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public SplashFeatureModule_SplashActivity.SplashActivitySubcomponent build() {
      // Throws if seedInstance was never called. For example, a new builder whose build() is
      // called right away fails here, naming SplashActivity.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      // The seed is passed on, but the subcomponent's constructor ignores it. Injection works on
      // the instance later handed to inject.
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the splash builder, for HomeFragment.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public void seedInstance(HomeFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for MainActivity; its subcomponent injects a user repository instead of a
   * presenter.
   */
  private final class MainActivitySubcomponentBuilder
      extends MainModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public MainModule_MainActivity.MainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for DetailActivity.
   */
  private final class DetailActivitySubcomponentBuilder
      extends DetailFeatureModule_DetailActivity.DetailActivitySubcomponent.Builder {
    private DetailActivity seedInstance;

    @Override
    public void seedInstance(DetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public DetailFeatureModule_DetailActivity.DetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DetailActivity.class);
      return new DetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for CartActivity.
   */
  private final class CartActivitySubcomponentBuilder
      extends CartModule_CartActivity.CartActivitySubcomponent.Builder {
    private CartActivity seedInstance;

    @Override
    public void seedInstance(CartActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public CartModule_CartActivity.CartActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CartActivity.class);
      return new CartActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for CategoryFragment.
   */
  private final class CategoryFragmentSubcomponentBuilder
      extends CategoryModule_CategoryFragment.CategoryFragmentSubcomponent.Builder {
    private CategoryFragment seedInstance;

    @Override
    public void seedInstance(CategoryFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public CategoryModule_CategoryFragment.CategoryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CategoryFragment.class);
      return new CategoryFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for SubCatActivity.
   */
  private final class SubCatActivitySubcomponentBuilder
      extends SubCatModule_SubcatActivity.SubCatActivitySubcomponent.Builder {
    private SubCatActivity seedInstance;

    @Override
    public void seedInstance(SubCatActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public SubCatModule_SubcatActivity.SubCatActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SubCatActivity.class);
      return new SubCatActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for ListActivity.
   */
  private final class ListActivitySubcomponentBuilder
      extends ListModule_ListActivity.ListActivitySubcomponent.Builder {
    private ListActivity seedInstance;

    @Override
    public void seedInstance(ListActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ListModule_ListActivity.ListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ListActivity.class);
      return new ListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for FavFragment.
   */
  private final class FavFragmentSubcomponentBuilder
      extends FavModule_FavFragment.FavFragmentSubcomponent.Builder {
    private FavFragment seedInstance;

    @Override
    public void seedInstance(FavFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FavModule_FavFragment.FavFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FavFragment.class);
      return new FavFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for RequestAddressBottomSheetDialogFragment; the odd line break in build's
   * signature does not change its meaning.
   */
  private final class RequestAddressBottomSheetDialogFragmentSubcomponentBuilder
      extends RequestAddressModule_RequestAddressFragment.RequestAddressBottomSheetDialogFragmentSubcomponent.Builder {
    private RequestAddressBottomSheetDialogFragment seedInstance;

    @Override
    public void seedInstance(RequestAddressBottomSheetDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public RequestAddressModule_RequestAddressFragment.RequestAddressBottomSheetDialogFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, RequestAddressBottomSheetDialogFragment.class);
      return new RequestAddressBottomSheetDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for OrderConfirmActivity.
   */
  private final class OrderConfirmActivitySubcomponentBuilder
      extends OrderConfirmModule_OrderConfirmActivity.OrderConfirmActivitySubcomponent.Builder {
    private OrderConfirmActivity seedInstance;

    @Override
    public void seedInstance(OrderConfirmActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public OrderConfirmModule_OrderConfirmActivity.OrderConfirmActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderConfirmActivity.class);
      return new OrderConfirmActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for OrderListActivity.
   */
  private final class OrderListActivitySubcomponentBuilder
      extends OrderListModule_OrderListAvtivity.OrderListActivitySubcomponent.Builder {
    private OrderListActivity seedInstance;

    @Override
    public void seedInstance(OrderListActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public OrderListModule_OrderListAvtivity.OrderListActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderListActivity.class);
      return new OrderListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for ProfileFragment.
   */
  private final class ProfileFragmentSubcomponentBuilder
      extends ProfileModule_ProfileFragment.ProfileFragmentSubcomponent.Builder {
    private ProfileFragment seedInstance;

    @Override
    public void seedInstance(ProfileFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ProfileModule_ProfileFragment.ProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for OrderDetailActivity.
   */
  private final class OrderDetailActivitySubcomponentBuilder
      extends OrderDetailModule_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder {
    private OrderDetailActivity seedInstance;

    @Override
    public void seedInstance(OrderDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public OrderDetailModule_OrderDetailActivity.OrderDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderDetailActivity.class);
      return new OrderDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for SelectOptionBottomSheetDiaFragment.
   */
  private final class SelectOptionBottomSheetDiaFragmentSubcomponentBuilder
      extends SelectOptionModule_SelectOptionFragment.SelectOptionBottomSheetDiaFragmentSubcomponent.Builder {
    private SelectOptionBottomSheetDiaFragment seedInstance;

    @Override
    public void seedInstance(SelectOptionBottomSheetDiaFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public SelectOptionModule_SelectOptionFragment.SelectOptionBottomSheetDiaFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, SelectOptionBottomSheetDiaFragment.class);
      return new SelectOptionBottomSheetDiaFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for LanguageSettingFragment.
   */
  private final class LanguageSettingFragmentSubcomponentBuilder
      extends LanguageSettingModule_LanguageSettingFragment.LanguageSettingFragmentSubcomponent.Builder {
    private LanguageSettingFragment seedInstance;

    @Override
    public void seedInstance(LanguageSettingFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LanguageSettingModule_LanguageSettingFragment.LanguageSettingFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, LanguageSettingFragment.class);
      return new LanguageSettingFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for ProfileSettingFragment.
   */
  private final class ProfileSettingFragmentSubcomponentBuilder
      extends ProfileSettingModule_ProfileSettingFragment.ProfileSettingFragmentSubcomponent.Builder {
    private ProfileSettingFragment seedInstance;

    @Override
    public void seedInstance(ProfileSettingFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ProfileSettingModule_ProfileSettingFragment.ProfileSettingFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileSettingFragment.class);
      return new ProfileSettingFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for SearchActivity.
   */
  private final class SearchActivitySubcomponentBuilder
      extends SearchModule_SearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public SearchModule_SearchActivity.SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for AddressSettingFragment.
   */
  private final class AddressSettingFragmentSubcomponentBuilder
      extends AddressSettingModule_AddressSettingFragment.AddressSettingFragmentSubcomponent.Builder {
    private AddressSettingFragment seedInstance;

    @Override
    public void seedInstance(AddressSettingFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public AddressSettingModule_AddressSettingFragment.AddressSettingFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddressSettingFragment.class);
      return new AddressSettingFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for UpdateDetailActivity.
   */
  private final class UpdateDetailActivitySubcomponentBuilder
      extends UpdateDetailFeatureModule_UpdateDetailActivity.UpdateDetailActivitySubcomponent.Builder {
    private UpdateDetailActivity seedInstance;

    @Override
    public void seedInstance(UpdateDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public UpdateDetailFeatureModule_UpdateDetailActivity.UpdateDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UpdateDetailActivity.class);
      return new UpdateDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for RequestAttribute.
   */
  private final class RequestAttributeSubcomponentBuilder
      extends RequestAttributeModule_RequestAttributeFragment.RequestAttributeSubcomponent.Builder {
    private RequestAttribute seedInstance;

    @Override
    public void seedInstance(RequestAttribute seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public RequestAttributeModule_RequestAttributeFragment.RequestAttributeSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RequestAttribute.class);
      return new RequestAttributeSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for OrderSummary.
   */
  private final class OrderSummarySubcomponentBuilder
      extends OrderSummaryModule_OrderSummaryActivity.OrderSummarySubcomponent.Builder {
    private OrderSummary seedInstance;

    @Override
    public void seedInstance(OrderSummary seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public OrderSummaryModule_OrderSummaryActivity.OrderSummarySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, OrderSummary.class);
      return new OrderSummarySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for FilterBottomSheetDialogFragment.
   */
  private final class FilterBottomSheetDialogFragmentSubcomponentBuilder
      extends FilterModule_FilterAddress.FilterBottomSheetDialogFragmentSubcomponent.Builder {
    private FilterBottomSheetDialogFragment seedInstance;

    @Override
    public void seedInstance(FilterBottomSheetDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FilterModule_FilterAddress.FilterBottomSheetDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FilterBottomSheetDialogFragment.class);
      return new FilterBottomSheetDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for LoginActivity.
   */
  private final class LoginActivitySubcomponentBuilder
      extends LoginFeatureModule_LoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public LoginFeatureModule_LoginActivity.LoginActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for PrivacyPolicyActivity.
   */
  private final class PrivacyPolicyActivitySubcomponentBuilder
      extends PolicyModule_PolicyActivity.PrivacyPolicyActivitySubcomponent.Builder {
    private PrivacyPolicyActivity seedInstance;

    @Override
    public void seedInstance(PrivacyPolicyActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public PolicyModule_PolicyActivity.PrivacyPolicyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyPolicyActivity.class);
      return new PrivacyPolicyActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for FAQActivity.
   */
  private final class FAQActivitySubcomponentBuilder
      extends FaqModule_FaqActivity.FAQActivitySubcomponent.Builder {
    private FAQActivity seedInstance;

    @Override
    public void seedInstance(FAQActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FaqModule_FaqActivity.FAQActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FAQActivity.class);
      return new FAQActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for RegisterActivity.
   */
  private final class RegisterActivitySubcomponentBuilder
      extends RegisterModule_RegisterActivity.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public void seedInstance(RegisterActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public RegisterModule_RegisterActivity.RegisterActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegisterActivity.class);
      return new RegisterActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for ForgetPwActivity.
   */
  private final class ForgetPwActivitySubcomponentBuilder
      extends ForgetPwFeatureModule_ForgetPwActivity.ForgetPwActivitySubcomponent.Builder {
    private ForgetPwActivity seedInstance;

    @Override
    public void seedInstance(ForgetPwActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ForgetPwFeatureModule_ForgetPwActivity.ForgetPwActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ForgetPwActivity.class);
      return new ForgetPwActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract, for PhoneValidationActivity, the last of the 29 builders.
   */
  private final class PhoneValidationActivitySubcomponentBuilder
      extends PhoneValidationFeatureModule_PhoneValidationActivity.PhoneValidationActivitySubcomponent.Builder {
    private PhoneValidationActivity seedInstance;

    @Override
    public void seedInstance(PhoneValidationActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public PhoneValidationFeatureModule_PhoneValidationActivity.PhoneValidationActivitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, PhoneValidationActivity.class);
      return new PhoneValidationActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Static, unlike the other nested classes, because it must exist before any component does. It
   * is the only code that calls the private constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until application() is called; build checks it before constructing anything.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application throws here at once. The method returns this so calls can be chained
      // before build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application() was never called, so the constructor and initialize never run with
      // a missing root for the single-instance chain.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates a new component with its own memoized singletons, even when given the
      // same Application twice.
      return new DaggerAppComponent(application);
    }
  }

  /**
   * Subcomponent for one SplashActivity injection. It holds no state, and each dispatch creates a
   * new one.
   */
  private final class SplashActivitySubcomponentImpl implements SplashFeatureModule_SplashActivity.SplashActivitySubcomponent {
    /**
     * The seeded activity is accepted and ignored; nothing here stores it.
     */
    private SplashActivitySubcomponentImpl(SplashActivity activity) {

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets members in a fixed order: a new fragment dispatcher, the memoized context, then a new
     * splash presenter. Building the presenter constructs a user repository, which may be the
     * first request for the Database and so may trigger building the driver and Database.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for HomeFragment that keeps its own presenter factory and inject methods instead
   * of outer ones. Each injection therefore builds a new presenter.
   */
  private final class HomeFragmentSubcomponentImpl implements HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {

    }


    /**
     * Builds the home presenter from both repositories and two mappers, item before category, then
     * completes it with the exception member.
     */
    private HomePresenterImpl getHomePresenterImpl() {
      return injectHomePresenterImpl(HomePresenterImpl_Factory.newHomePresenterImpl(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new ItemVOLanguageMapper(), new CatVOLanguageMapper()));
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * The same exception-member step the outer presenter inject methods perform, local to this
     * subcomponent.
     */
    private HomePresenterImpl injectHomePresenterImpl(HomePresenterImpl instance) {
      BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
      return instance;
    }

    /**
     * Sets only the presenter. Fragments receive neither the dispatcher nor the context that
     * activity screens get.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectPresenter(instance, getHomePresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for MainActivity, whose injection sets no presenter.
   */
  private final class MainActivitySubcomponentImpl implements MainModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Besides the dispatcher and context, MainActivity receives its own new UserRepositoryRealImpl
     * backed by the shared Database.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      MainActivity_MembersInjector.injectUserRepository(instance, getUserRepositoryRealImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for DetailActivity.
   */
  private final class DetailActivitySubcomponentImpl implements DetailFeatureModule_DetailActivity.DetailActivitySubcomponent {
    private DetailActivitySubcomponentImpl(DetailActivity activity) {

    }

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }

    /**
     * Builds two independent user repositories: one inside the detail presenter and one set
     * directly on the activity. They share only the memoized Database and Retrofit.
     */
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      DetailActivity_MembersInjector.injectPresenter(instance, getDetailPresenterImpl());
      DetailActivity_MembersInjector.injectUserRepository(instance, getUserRepositoryRealImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for CartActivity, with a local presenter factory.
   */
  private final class CartActivitySubcomponentImpl implements CartModule_CartActivity.CartActivitySubcomponent {
    private CartActivitySubcomponentImpl(CartActivity activity) {

    }


    /**
     * Builds the cart presenter from both repositories and a cart mapper, then sets its exception
     * member.
     */
    private CartPresenterImpl getCartPresenterImpl() {
      return injectCartPresenterImpl(CartPresenterImpl_Factory.newCartPresenterImpl(getOrderRespositoryRealImpl(), getUserRepositoryRealImpl(), new CartVOLanguageMapper()));
    }


    @Override
    public void inject(CartActivity activity) {
      injectCartActivity(activity);
    }

    /**
     * Local twin of the outer presenter inject methods, used only by getCartPresenterImpl.
     */
    private CartPresenterImpl injectCartPresenterImpl(CartPresenterImpl instance) {
      BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
      return instance;
    }

    /**
     * Trace of one dispatch: the dispatcher finds CartActivity.class in the map, gets a new
     * CartActivitySubcomponentBuilder, seeds and builds it, then inject lands here. This sets a
     * new fragment dispatcher, the context and a new cart presenter on the screen.
     */
    private CartActivity injectCartActivity(CartActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      CartActivity_MembersInjector.injectPresenter(instance, getCartPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for CategoryFragment; it relies on the outer getCategoryPresenterImpl.
   */
  private final class CategoryFragmentSubcomponentImpl implements CategoryModule_CategoryFragment.CategoryFragmentSubcomponent {
    private CategoryFragmentSubcomponentImpl(CategoryFragment fragment) {

    }


    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    /**
     * Sets only the presenter, as every fragment-style injection here does.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      CategoryFragment_MembersInjector.injectPresenter(instance, getCategoryPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for SubCatActivity, with a local presenter factory.
   */
  private final class SubCatActivitySubcomponentImpl implements SubCatModule_SubcatActivity.SubCatActivitySubcomponent {
    private SubCatActivitySubcomponentImpl(SubCatActivity activity) {

    }


    /**
     * The presenter takes only an order repository. The type's spelling is used as it stands.
     */
    private SubCatPresnterImpl getSubCatPresnterImpl() {
      return injectSubCatPresnterImpl(SubCatPresnterImpl_Factory.newSubCatPresnterImpl(getOrderRespositoryRealImpl()));
    }


    @Override
    public void inject(SubCatActivity activity) {
      injectSubCatActivity(activity);
    }

    /**
     * Local exception-member step for the sub-category presenter.
     */
    private SubCatPresnterImpl injectSubCatPresnterImpl(SubCatPresnterImpl instance) {
      BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
      return instance;
    }

    /**
     * Activity-style injection: dispatcher, context, then presenter.
     */
    private SubCatActivity injectSubCatActivity(SubCatActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      SubCatActivity_MembersInjector.injectPresenter(instance, getSubCatPresnterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for ListActivity.
   */
  private final class ListActivitySubcomponentImpl implements ListModule_ListActivity.ListActivitySubcomponent {
    private ListActivitySubcomponentImpl(ListActivity activity) {

    }


    @Override
    public void inject(ListActivity activity) {
      injectListActivity(activity);
    }

    /**
     * Activity-style injection with the outer getListPresenter.
     */
    private ListActivity injectListActivity(ListActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      ListActivity_MembersInjector.injectPresenter(instance, getListPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for FavFragment.
   */
  private final class FavFragmentSubcomponentImpl implements FavModule_FavFragment.FavFragmentSubcomponent {
    private FavFragmentSubcomponentImpl(FavFragment fragment) {

    }


    @Override
    public void inject(FavFragment fragment) {
      injectFavFragment(fragment);
    }

    /**
     * Sets only the presenter from getFavPresenterImpl.
     */
    private FavFragment injectFavFragment(FavFragment instance) {
      FavFragment_MembersInjector.injectPresenter(instance, getFavPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for RequestAddressBottomSheetDialogFragment.
   */
  private final class RequestAddressBottomSheetDialogFragmentSubcomponentImpl implements RequestAddressModule_RequestAddressFragment.RequestAddressBottomSheetDialogFragmentSubcomponent {
    private RequestAddressBottomSheetDialogFragmentSubcomponentImpl(RequestAddressBottomSheetDialogFragment fragment) {

    }

    @Override
    public void inject(RequestAddressBottomSheetDialogFragment fragment) {
      injectRequestAddressBottomSheetDialogFragment(fragment);
    }

    /**
     * Sets only the presenter. No context is injected, unlike the activity-style screens.
     */
    private RequestAddressBottomSheetDialogFragment injectRequestAddressBottomSheetDialogFragment(RequestAddressBottomSheetDialogFragment instance) {
      RequestAddressBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, getRequestAddressPresneterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for OrderConfirmActivity.
   */
  private final class OrderConfirmActivitySubcomponentImpl implements OrderConfirmModule_OrderConfirmActivity.OrderConfirmActivitySubcomponent {
    private OrderConfirmActivitySubcomponentImpl(OrderConfirmActivity activity) {

    }

    @Override
    public void inject(OrderConfirmActivity activity) {
      injectOrderConfirmActivity(activity);
    }

    /**
     * Activity-style injection with the order-confirm presenter.
     */
    private OrderConfirmActivity injectOrderConfirmActivity(OrderConfirmActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      OrderConfirmActivity_MembersInjector.injectPresenter(instance, getOrderConfirmPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for OrderListActivity.
   */
  private final class OrderListActivitySubcomponentImpl implements OrderListModule_OrderListAvtivity.OrderListActivitySubcomponent {
    private OrderListActivitySubcomponentImpl(OrderListActivity activity) {

    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    /**
     * Activity-style injection. The presenter comes from getOrderPresenterImpl, not from a method
     * named after the list.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      OrderListActivity_MembersInjector.injectPresenter(instance, getOrderPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for ProfileFragment.
   */
  private final class ProfileFragmentSubcomponentImpl implements ProfileModule_ProfileFragment.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * Sets only the presenter.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for OrderDetailActivity.
   */
  private final class OrderDetailActivitySubcomponentImpl implements OrderDetailModule_OrderDetailActivity.OrderDetailActivitySubcomponent {
    private OrderDetailActivitySubcomponentImpl(OrderDetailActivity activity) {

    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    /**
     * Activity-style injection with the order-detail presenter.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      OrderDetailActivity_MembersInjector.injectPresenter(instance, getOrderDetailPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for SelectOptionBottomSheetDiaFragment.
   */
  private final class SelectOptionBottomSheetDiaFragmentSubcomponentImpl implements SelectOptionModule_SelectOptionFragment.SelectOptionBottomSheetDiaFragmentSubcomponent {
    private SelectOptionBottomSheetDiaFragmentSubcomponentImpl(SelectOptionBottomSheetDiaFragment fragment) {

    }

    @Override
    public void inject(SelectOptionBottomSheetDiaFragment fragment) {
      injectSelectOptionBottomSheetDiaFragment(fragment);
    }

    /**
     * Sets only a presenter whose constructor took no arguments.
     */
    private SelectOptionBottomSheetDiaFragment injectSelectOptionBottomSheetDiaFragment(SelectOptionBottomSheetDiaFragment instance) {
      SelectOptionBottomSheetDiaFragment_MembersInjector.injectPresenter(instance, getSelectOptionPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for LanguageSettingFragment.
   */
  private final class LanguageSettingFragmentSubcomponentImpl implements LanguageSettingModule_LanguageSettingFragment.LanguageSettingFragmentSubcomponent {
    private LanguageSettingFragmentSubcomponentImpl(LanguageSettingFragment fragment) {

    }

    @Override
    public void inject(LanguageSettingFragment fragment) {
      injectLanguageSettingFragment(fragment);
    }

    /**
     * Sets only the presenter.
     */
    private LanguageSettingFragment injectLanguageSettingFragment(LanguageSettingFragment instance) {
      LanguageSettingFragment_MembersInjector.injectPresenter(instance, getLanguageSettingPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for ProfileSettingFragment.
   */
  private final class ProfileSettingFragmentSubcomponentImpl implements ProfileSettingModule_ProfileSettingFragment.ProfileSettingFragmentSubcomponent {
    private ProfileSettingFragmentSubcomponentImpl(ProfileSettingFragment fragment) {

    }

    @Override
    public void inject(ProfileSettingFragment fragment) {
      injectProfileSettingFragment(fragment);
    }

    /**
     * Sets only the presenter.
     */
    private ProfileSettingFragment injectProfileSettingFragment(ProfileSettingFragment instance) {
      ProfileSettingFragment_MembersInjector.injectPresenter(instance, getProfileSettingPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for SearchActivity.
   */
  private final class SearchActivitySubcomponentImpl implements SearchModule_SearchActivity.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity activity) {

    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Activity-style injection with the search presenter.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      SearchActivity_MembersInjector.injectPresenter(instance, getSearchPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for AddressSettingFragment.
   */
  private final class AddressSettingFragmentSubcomponentImpl implements AddressSettingModule_AddressSettingFragment.AddressSettingFragmentSubcomponent {
    private AddressSettingFragmentSubcomponentImpl(AddressSettingFragment fragment) {

    }

    @Override
    public void inject(AddressSettingFragment fragment) {
      injectAddressSettingFragment(fragment);
    }

    /**
     * Sets only the presenter.
     */
    private AddressSettingFragment injectAddressSettingFragment(AddressSettingFragment instance) {
      AddressSettingFragment_MembersInjector.injectPresenter(instance, getAddressSettingPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for UpdateDetailActivity.
   */
  private final class UpdateDetailActivitySubcomponentImpl implements UpdateDetailFeatureModule_UpdateDetailActivity.UpdateDetailActivitySubcomponent {
    private UpdateDetailActivitySubcomponentImpl(UpdateDetailActivity activity) {

    }

    @Override
    public void inject(UpdateDetailActivity activity) {
      injectUpdateDetailActivity(activity);
    }

    /**
     * Activity-style injection. Unlike DetailActivity, no separate user repository is set on this
     * screen.
     */
    private UpdateDetailActivity injectUpdateDetailActivity(UpdateDetailActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      UpdateDetailActivity_MembersInjector.injectPresenter(instance, getUpdateDetailPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for RequestAttribute.
   */
  private final class RequestAttributeSubcomponentImpl implements RequestAttributeModule_RequestAttributeFragment.RequestAttributeSubcomponent {
    private RequestAttributeSubcomponentImpl(RequestAttribute attribute) {

    }

    @Override
    public void inject(RequestAttribute attribute) {
      injectRequestAttribute(attribute);
    }

    /**
     * Sets only the presenter, whose constructor took only an order repository.
     */
    private RequestAttribute injectRequestAttribute(RequestAttribute instance) {
      RequestAttribute_MembersInjector.injectPresenter(instance, getRequestAttributePresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for OrderSummary.
   */
  private final class OrderSummarySubcomponentImpl implements OrderSummaryModule_OrderSummaryActivity.OrderSummarySubcomponent {
    private OrderSummarySubcomponentImpl(OrderSummary summary) {

    }


    @Override
    public void inject(OrderSummary summary) {
      injectOrderSummary(summary);
    }

    /**
     * Uses the MVPActivity injectors, so OrderSummary receives the same dispatcher and context as
     * the activity screens.
     */
    private OrderSummary injectOrderSummary(OrderSummary instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      OrderSummary_MembersInjector.injectPresenter(instance, getOrderSummaryPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for FilterBottomSheetDialogFragment.
   */
  private final class FilterBottomSheetDialogFragmentSubcomponentImpl implements FilterModule_FilterAddress.FilterBottomSheetDialogFragmentSubcomponent {
    private FilterBottomSheetDialogFragmentSubcomponentImpl(FilterBottomSheetDialogFragment fragment) {

    }


    @Override
    public void inject(FilterBottomSheetDialogFragment fragment) {
      injectFilterBottomSheetDialogFragment(fragment);
    }

    /**
     * Sets only the presenter.
     */
    private FilterBottomSheetDialogFragment injectFilterBottomSheetDialogFragment(FilterBottomSheetDialogFragment instance) {
      FilterBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, getFilterPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for LoginActivity, with a local presenter factory.
   */
  private final class LoginActivitySubcomponentImpl implements LoginFeatureModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {

    }


    /**
     * The login presenter takes only a user repository.
     */
    private LoginPresenterImpl getLoginPresenterImpl() {
      return injectLoginPresenterImpl(LoginPresenterImpl_Factory.newLoginPresenterImpl(getUserRepositoryRealImpl()));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Local exception-member step for the login presenter.
     */
    private LoginPresenterImpl injectLoginPresenterImpl(LoginPresenterImpl instance) {
      BasePresenter_MembersInjector.injectException(instance, getErrorExceptionRealImpl());
      return instance;
    }

    /**
     * After the usual three members, it sets a new FirebasePhoneValidationBridge. Each injection
     * builds its own bridge, so none is shared with register or forget-password.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenterImpl());
      LoginActivity_MembersInjector.injectPhoneValidationBridge(instance, new FirebasePhoneValidationBridge());
      return instance;
    }
  }

  /**
   * Subcomponent for PrivacyPolicyActivity.
   */
  private final class PrivacyPolicyActivitySubcomponentImpl implements PolicyModule_PolicyActivity.PrivacyPolicyActivitySubcomponent {
    private PrivacyPolicyActivitySubcomponentImpl(PrivacyPolicyActivity activity) {

    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    /**
     * Activity-style injection with the policy presenter.
     */
    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      PrivacyPolicyActivity_MembersInjector.injectPresenter(instance, getPolicyPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for FAQActivity.
   */
  private final class FAQActivitySubcomponentImpl implements FaqModule_FaqActivity.FAQActivitySubcomponent {
    private FAQActivitySubcomponentImpl(FAQActivity activity) {

    }

    @Override
    public void inject(FAQActivity activity) {
      injectFAQActivity(activity);
    }

    /**
     * Activity-style injection with the FAQ presenter.
     */
    private FAQActivity injectFAQActivity(FAQActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      FAQActivity_MembersInjector.injectPresenter(instance, getFaqPresenterImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for RegisterActivity.
   */
  private final class RegisterActivitySubcomponentImpl implements RegisterModule_RegisterActivity.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity activity) {

    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * Like login, it adds a new phone-validation bridge after the presenter.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenterImpl());
      RegisterActivity_MembersInjector.injectPhoneValidationBridge(instance, new FirebasePhoneValidationBridge());
      return instance;
    }
  }

  /**
   * Subcomponent for ForgetPwActivity.
   */
  private final class ForgetPwActivitySubcomponentImpl implements ForgetPwFeatureModule_ForgetPwActivity.ForgetPwActivitySubcomponent {
    private ForgetPwActivitySubcomponentImpl(ForgetPwActivity activity) {

    }

    @Override
    public void inject(ForgetPwActivity activity) {
      injectForgetPwActivity(activity);
    }

    /**
     * Also gets its own new phone-validation bridge, the third screen here to receive one.
     */
    private ForgetPwActivity injectForgetPwActivity(ForgetPwActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      ForgetPwActivity_MembersInjector.injectPresenter(instance, getForgetPwPresenterImpl());
      ForgetPwActivity_MembersInjector.injectPhoneValidationBridge(instance, new FirebasePhoneValidationBridge());
      return instance;
    }
  }

  /**
   * Subcomponent for PhoneValidationActivity.
   */
  private final class PhoneValidationActivitySubcomponentImpl implements PhoneValidationFeatureModule_PhoneValidationActivity.PhoneValidationActivitySubcomponent {
    private PhoneValidationActivitySubcomponentImpl(PhoneValidationActivity activity) {

    }

    @Override
    public void inject(PhoneValidationActivity activity) {
      injectPhoneValidationActivity(activity);
    }

    /**
     * Activity-style injection. Although the screen's name concerns phone validation, it receives
     * no bridge, only the presenter.
     */
    private PhoneValidationActivity injectPhoneValidationActivity(PhoneValidationActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      PhoneValidationActivity_MembersInjector.injectPresenter(instance, getPhoneValidationPresenterImpl());
      return instance;
    }
  }
}
