package com.zensavo.modiot.internal.entity

/** Token the user authenticates with on AWS through Cognito. */
typealias AwsToken = String

/** Type of an IoT thing. */
typealias ThingType = String

/** Global unique id of a thing. */
typealias ThingSerial = String

/** Cognito identity of the user. */
typealias UserAwsId = String
