/*
 * Declares the Koin module for event counting: a shared count-event data source that Koin injects
 * into the event-triggering service.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.service.countevent.CountEventDataSourceImpl
import com.zensavo.cookeat.service.eventtriggering.EventTriggeringService
import com.zensavo.cookeat.service.eventtriggering.EventTriggeringServiceImpl
import org.koin.core.module.Module
import org.koin.dsl.module

val countEventTriggeringModule : Module = module {
	// Single scope keeps one instance per Koin container.
	single<CountEventDataSource> {
		CountEventDataSourceImpl()
	}
	single<EventTriggeringService> {
		// get() resolves the CountEventDataSource single above when the service is first
		// requested.
		EventTriggeringServiceImpl(
			eventsCountTimeDataSource = get()
		)
	}
}
