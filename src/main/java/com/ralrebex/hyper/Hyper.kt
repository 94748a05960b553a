/*
 * Application that builds the Dagger graph once per process and hands out the dispatching
 * injectors for activities, services, broadcast receivers and support fragments. onCreate fills
 * the four injector fields, then hooks every FragmentActivity so that its Injectable fragments are
 * injected just before they attach. The companion's authToken is shared process-wide and kept only
 * in memory.
 */
package com.ralrebex.hyper

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralrebex.hyper.di.DaggerAppComponent
import com.ralrebex.hyper.di.Injectable
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class Hyper : Application(), HasActivityInjector, HasServiceInjector,
    HasBroadcastReceiverInjector, HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var dispatchingBroadcastInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>

    companion object {
        var authToken: String? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Fills the lateinit injector fields. This must happen before any activity, service,
        // receiver or fragment asks this application for its injector, or reading a lateinit field
        // throws UninitializedPropertyAccessException.
        DaggerAppComponent.builder().application(this).build().inject(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // The safe cast skips plain activities. For a FragmentActivity, the true flag makes
            // the callback recursive, so fragments in child fragment managers are covered too.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        // Pre-attach fires before the fragment's onAttach, so injected fields are
                        // ready in onAttach and onCreate. AndroidSupportInjection searches parent
                        // fragments, then the activity, then this application for a
                        // HasSupportFragmentInjector.
                        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                            if (f is Injectable) AndroidSupportInjection.inject(f)
                        }
                    }, true
                )
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingActivityInjector

    override fun serviceInjector(): AndroidInjector<Service> = dispatchingServiceInjector

    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> = dispatchingBroadcastInjector

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingFragmentInjector
}
