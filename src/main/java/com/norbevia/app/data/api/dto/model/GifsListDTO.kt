package com.norbevia.app.data.api.dto.model

// This object is used to map the api gifs list response 
data class GifsListDTO(
    val results: List<GifDTO>,
    val next: String
) {
    data class GifDTO(
        val title: String,
        val media: List<GifMediaDTO>
    )

    data class GifMediaDTO(
        val nanogif: GifTypeDTO,
        val gif: GifTypeDTO
    )

    /**
     * dims is an Array, so this data class's equals and hashCode compare it by reference, not by
     * its contents; entries may be null.
     */
    data class GifTypeDTO(
        val url: String,
        val dims: Array<Int?>,
    )
}
