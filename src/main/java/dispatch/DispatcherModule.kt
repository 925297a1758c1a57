package dispatch

/** The app graph's dispatcher module; its providers are ProvidesIoDispatcherModule and ProvidesDispatcherModule. */
class DispatcherModule
