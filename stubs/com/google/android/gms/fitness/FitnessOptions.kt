// Stand-in for the Google Fit API's FitnessOptions (play-services-fitness is served by no
// registry): the data types an app asks access to, as the Google sign-in extension that carries
// their scopes.
package com.google.android.gms.fitness

import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataType

class FitnessOptions private constructor(private val scopes: List<Scope>) : GoogleSignInOptionsExtension {

    override fun getExtensionType() = GoogleSignInOptionsExtension.FITNESS

    override fun toBundle() = Bundle()

    override fun getImpliedScopes() = scopes

    class Builder {
        private val scopes = mutableListOf<Scope>()

        fun addDataType(dataType: DataType, access: Int) = apply {
            scopes += Scope(if (access == ACCESS_WRITE) dataType.writeScope else dataType.readScope)
        }

        fun build() = FitnessOptions(scopes.distinct())
    }

    companion object {
        const val ACCESS_READ = 0
        const val ACCESS_WRITE = 1

        @JvmStatic
        fun builder() = Builder()
    }
}
