/*
 * Assembles the app-wide Dagger bindings by including every feature module and RepositoryModule.
 * It also supplies Context, SharedPreferences, the SQLDelight driver and Database from the
 * Application bound in AppComponent. Each object is built from the previous one, from Application
 * to Context to SqlDriver to Database, and every step except SharedPreferences is scoped
 * @Singleton so that one instance is shared. Requests for ErrorException resolve to
 * ErrorExceptionRealImpl.
 */
package com.ralrebex.hyper.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.ralrebex.hyper.Database
import com.ralrebex.hyper.base.exception.ErrorException
import com.ralrebex.hyper.base.exception.ErrorExceptionRealImpl
import com.ralrebex.hyper.feature.MainModule
import com.ralrebex.hyper.feature.cart.CartModule
import com.ralrebex.hyper.feature.category.CategoryModule
import com.ralrebex.hyper.feature.detail.DetailFeatureModule
import com.ralrebex.hyper.feature.detailupdate.UpdateDetailFeatureModule
import com.ralrebex.hyper.feature.faq.FaqModule
import com.ralrebex.hyper.feature.fav.FavModule
import com.ralrebex.hyper.feature.fav.requestattribute.RequestAttributeModule
import com.ralrebex.hyper.feature.forgetpw.ForgetPwFeatureModule
import com.ralrebex.hyper.feature.home.HomeFeatureModule
import com.ralrebex.hyper.feature.list.ListModule
import com.ralrebex.hyper.feature.list.filter.FilterModule
import com.ralrebex.hyper.feature.login.LoginFeatureModule
import com.ralrebex.hyper.feature.login.phonevalidation.PhoneValidationFeatureModule
import com.ralrebex.hyper.feature.orderconfirm.OrderConfirmModule
import com.ralrebex.hyper.feature.orderdetail.OrderDetailModule
import com.ralrebex.hyper.feature.orderlist.OrderListModule
import com.ralrebex.hyper.feature.ordersummary.OrderSummaryModule
import com.ralrebex.hyper.feature.policy.PolicyModule
import com.ralrebex.hyper.feature.profile.ProfileModule
import com.ralrebex.hyper.feature.profileedit.address.AddressSettingModule
import com.ralrebex.hyper.feature.profileedit.language.LanguageSettingModule
import com.ralrebex.hyper.feature.profileedit.profile.ProfileSettingModule
import com.ralrebex.hyper.feature.register.RegisterModule
import com.ralrebex.hyper.feature.requestaddress.RequestAddressModule
import com.ralrebex.hyper.feature.search.SearchModule
import com.ralrebex.hyper.feature.selectoption.SelectOptionModule
import com.ralrebex.hyper.feature.splash.SplashFeatureModule
import com.ralrebex.hyper.feature.subcat.SubCatModule
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Base dagger module for application
 */

@Module(
    includes = [
        BaseAppModule.Provider::class,
        SplashFeatureModule::class,

        HomeFeatureModule::class,
        MainModule::class,
        DetailFeatureModule::class,
        CartModule::class,
        CategoryModule::class,
        SubCatModule::class,
        ListModule::class,
        FavModule::class,
        RequestAddressModule::class,
        OrderConfirmModule::class,
        OrderListModule::class,
        ProfileModule::class,
        OrderDetailModule::class,
        SelectOptionModule::class,
        LanguageSettingModule::class,
        ProfileSettingModule::class,
        SearchModule::class,
        AddressSettingModule::class,
        UpdateDetailFeatureModule::class,
        RequestAttributeModule::class,
        OrderSummaryModule::class,
        FilterModule::class,

        LoginFeatureModule::class,
        PolicyModule::class,
        FaqModule::class,
        RegisterModule::class,
        ForgetPwFeatureModule::class,
        PhoneValidationFeatureModule::class,

        RepositoryModule::class
    ]
)
abstract class BaseAppModule {


    @Module
    object Provider {
        /**
         * This provides the application context rather than any Activity's, so singletons that
         * hold it do not keep a screen alive.
         */
        @Provides
        @JvmStatic
        @Singleton
        fun context(application: Application): Context = application.applicationContext

        /**
         * This provider is not scoped, so Dagger calls it again for each injection point that
         * requests SharedPreferences.
         */
        @Provides
        @JvmStatic
        fun sharedPref(context: Context): SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)

        @Provides
        @Singleton
        @JvmStatic
        fun sqlDriver(context: Context): SqlDriver {
            // The single driver opens the hyper.db file and creates or migrates it through
            // Database.Schema, while a second driver would open a second connection to the same
            // file.
            return AndroidSqliteDriver(Database.Schema, context, "hyper.db")
        }

        @Provides
        @Singleton
        @JvmStatic
        fun database(sqlDriver: SqlDriver): Database {
            // This is a singleton so that every consumer shares one Database over the single
            // driver above.
            return Database(sqlDriver)
        }
    }

    @Binds
    abstract fun errorExcption(errorException: ErrorExceptionRealImpl): ErrorException
}
