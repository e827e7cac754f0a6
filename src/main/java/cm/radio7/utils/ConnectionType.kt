package cm.radio7.utils

/**
 * Kind of transport that NetworkMonitorUtil reports with an available network.
 */
enum class ConnectionType { Wifi, Cellular }
