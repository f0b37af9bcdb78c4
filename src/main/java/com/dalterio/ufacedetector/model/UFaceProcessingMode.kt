package com.dalterio.ufacedetector.model

/**
 * Processing modes of the detector:
 * DEFAULT_MODE uses the default detector configuration,
 * GEOMETRY_MODE additionally provides face geometry data.
 */
enum class UFaceProcessingMode {
    DEFAULT_MODE,
    GEOMETRY_MODE
}
