package allalix.ble.v1
