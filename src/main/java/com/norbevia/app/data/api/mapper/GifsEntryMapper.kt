/*
 * Converts a GIF response into a GifsList, using the first media entry of each result for the full
 * GIF URL and the small GIF's URL and size. Missing dimensions become 0.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.GifsListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.GifInfo
import com.norbevia.app.domain.structure.model.GifsList

class GifsEntryMapper(private val searchQuery: String = ""): Mapper<GifsListDTO, GifsList> {
    override fun GifsListDTO.map(): GifsList {
        val gifs = mutableListOf<GifInfo>()
        for(gifMediaDTO in this.results){
            val imageMedia = gifMediaDTO.media[0]
            gifs.add(
                GifInfo(
                    imageMedia.gif.url,
                    imageMedia.nanogif.url,
                    imageMedia.nanogif.dims[0] ?: 0,
                    imageMedia.nanogif.dims[1] ?: 0
                )
            )
        }

        // A default or whitespace-only query counts as trending; for example, " " gives TRENDING.
        val type = if(searchQuery.isBlank()) GifInfo.QueryType.TRENDING else GifInfo.QueryType.SEARCH
        return GifsList(gifs, this.next, type, searchQuery)
    }
}
