package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.album.AddPhoto
import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.config.GetTimezoneList
import com.norbevia.app.data.operation.form.GetPersistedFormState
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalRemoveObject
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.operation.message.AddMessage
import com.norbevia.app.data.operation.resource.GetResourcesFolder
import com.norbevia.app.data.operation.tags.GetTags
import com.norbevia.app.data.operation.user.registration.RegisterNewUser
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import org.koin.dsl.module.module

/**
 * Every binding is a factory, so each injection builds a new instance. Nothing here is shared as a
 * singleton apart from what the resolved dependencies themselves provide.
 */
val dataModule = module {

    // The generic type is erased at runtime, so this binding is registered as
    // LocalSaveObject<Any>. Callers must resolve it with that same type.
    factory {
        LocalSaveObject<Any>(
            gson = get(),
            localSaveString = get<LocalSaveString>()
        )
    }

    factory {
        LocalGetObject<Any>(
            gson = get(),
            localGetString = get<LocalGetString>()
        )
    }

    factory {
        LocalRemoveObject<Any>(
            localSaveString = get<LocalSaveString>()
        )
    }

    factory {
        GetPersistedFormState(
            gson = get(),
            localGetString = get<LocalGetString>()
        )
    }

    // "main" picks the named client binding. Dropping the name would resolve an unnamed client or
    // fail if none exists.
    factory {
        AddPhoto(
            bearerClient = get("main")
        )
    }

    factory {
        AddMessage(
            bearerClient = get("main")
        )
    }

    factory {
        GetTimezoneList(
            bearerClient = get("main")
        )
    }

    factory {
        GetTags(
            bearerClient = get("main")
        )
    }

    factory {
        GetResourcesFolder(
            bearerClient = get("main")
        )
    }

    factory {
        GetCoaches(
            bearerClient = get("main")
        )
    }

    // This must request LocalGetObject<Any> to match the erased-type binding above.
    factory {
        GetConfiguration(
            localGetObject = get<LocalGetObject<Any>>()
        )
    }

    // This reuses the "main" binding for the public client parameter.
    factory {
        RegisterNewUser(
            publicClient = get("main")
        )
    }


}
