/*
 * Builds a KotlinPoet file holding one empty class annotated with @Index, whose modules member
 * lists the qualified names of the given library modules. The class and file share one name, made
 * by replacing dots with underscores and joining the names after a fixed prefix. If that name is
 * too long for a file name, a name-based UUID is used instead, so the same module list always
 * yields the same name.
 */
package com.bumptech.glide.annotation.ksp

import com.squareup.kotlinpoet.AnnotationSpec
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.TypeSpec
import java.util.UUID

object IndexGenerator {
  const val INDEX_MODULES_NAME = "modules"
  private const val MAXIMUM_FILE_NAME_LENGTH = 255
  private const val INDEXER_NAME_PREFIX = "GlideIndexer_"

  fun generate(libraryModuleNames: List<LibraryGlideModuleData.LibraryModuleName>): FileSpec {
    val libraryModuleQualifiedNames = libraryModuleNames.map { it.qualifiedName }
    val index = addRepeatedMember(
      AnnotationSpec.builder(Index::class.java),
      INDEX_MODULES_NAME,
      libraryModuleQualifiedNames
    ).build()
    val uniqueName = generateUniqueName(libraryModuleQualifiedNames)
    return FileSpec.builder(
      GlideSymbolProcessorConstants.PACKAGE_NAME,
      uniqueName
    ).addType(
      TypeSpec.classBuilder(uniqueName)
        .addAnnotation(index).build()
    ).build()
  }

  private fun generateUniqueName(libraryModuleQualifiedNames: List<String>): String {
    val glideModuleBasedName =
      generateNameFromLibraryModules(libraryModuleQualifiedNames)
    return if (exceedsFileSystemMaxNameLength(glideModuleBasedName)) {
      // Some file systems limit the max file name length to 255 characters,
      // which could be exceeded because of supported multiple glide modules.
      // In such cases the class name is generated using UUID.
      generateShortUUIDBasedName(glideModuleBasedName)
    } else {
      glideModuleBasedName
    }
  }

  private fun exceedsFileSystemMaxNameLength(glideModuleBasedName: String): Boolean {
    // The prefix length is subtracted to leave room for it; a 242-character name reaches 255 - 13
    // = 242 and switches to the UUID form.
    return glideModuleBasedName.length >= MAXIMUM_FILE_NAME_LENGTH - INDEXER_NAME_PREFIX.length
  }

  private fun generateShortUUIDBasedName(glideModuleBasedName: String): String {
    // Hashing the long name keeps the result the same across builds, and replacing dashes keeps it
    // a valid identifier.
    val uuid = UUID.nameUUIDFromBytes(glideModuleBasedName.toByteArray())
    return INDEXER_NAME_PREFIX + uuid.toString().replace("-", "_")
  }

  private fun generateNameFromLibraryModules(libraryModuleQualifiedNames: List<String>): String {
    return libraryModuleQualifiedNames.joinToString(
      separator = "_",
      prefix = INDEXER_NAME_PREFIX + "GlideModule_",
      transform = { it.replace(".", "_") }
    )
  }

  private fun addRepeatedMember(
    builder: AnnotationSpec.Builder,
    name: String,
    repeatedMember: List<String>
  ): AnnotationSpec.Builder {
    val args = repeatedMember.toTypedArray()
    // For two names the format is modules = [\n%S,\n%S,\n], with one %S per argument so KotlinPoet
    // quotes each string; an empty list gives modules = [\n].
    val format = name + " = [\n" + "%S,\n".repeat(/* count = */ args.size) + "]"
    return builder.addMember(format, *args)
  }
}
