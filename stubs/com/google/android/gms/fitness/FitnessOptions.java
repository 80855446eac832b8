// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The fitness access an app asks the user for, as the sign-in scopes that data types need. */
public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final List<String> scopeUris;

    private FitnessOptions(Set<String> scopeUris) {
        this.scopeUris = new ArrayList<>(scopeUris);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return GoogleSignInOptionsExtension.FITNESS;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("scopes", new ArrayList<>(scopeUris));
        return bundle;
    }

    @NonNull
    @Override
    public List<Scope> getImpliedScopes() {
        List<Scope> scopes = new ArrayList<>();
        for (String uri : scopeUris) scopes.add(new Scope(uri));
        return scopes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FitnessOptions && ((FitnessOptions) other).scopeUris.equals(scopeUris);
    }

    @Override
    public int hashCode() {
        return scopeUris.hashCode();
    }

    public static final class Builder {
        private final Set<String> scopeUris = new LinkedHashSet<>();

        Builder() {
        }

        public Builder addDataType(DataType dataType, int access) {
            if (access != ACCESS_READ && access != ACCESS_WRITE) {
                throw new IllegalArgumentException("Access must be ACCESS_READ or ACCESS_WRITE, was " + access);
            }
            scopeUris.add(dataType.getScopeUri(access == ACCESS_WRITE));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopeUris);
        }
    }
}
