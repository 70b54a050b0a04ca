/*
 * Binds a Cognito identity provider to one identity pool and client, passing null as the base
 * constructor's first argument.
 */
package com.zensavo.modiot.internal.aws

import com.amazonaws.auth.AWSAbstractCognitoIdentityProvider
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient

/**
 * An implementation of AWSAbstractCognitoIdentityProvider for the given identity pool.
 */
internal class AwsCognitoIdentityProvider constructor(client: AmazonCognitoIdentityClient, identityPoolId: String) : AWSAbstractCognitoIdentityProvider(null, identityPoolId, client) {

    /**
     * Constant name, the same whatever the pool or client.
     */
    override fun getProviderName(): String {
        return "Cognito"
    }
}
