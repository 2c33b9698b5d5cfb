package net.lanneza.my

import android.app.Application

class App : Application() {

	override fun onCreate() {
		super.onCreate()
		// Application.onCreate runs before any activity, so later code can read instance.
		instance = this
	}

	companion object {

		/**
		 * The running application, set when it is created.
		 */
		lateinit var instance: App
	}
}
