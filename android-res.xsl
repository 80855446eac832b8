<?xml version="1.0" encoding="UTF-8"?>
<!-- Rewrites AAR resources into the forms that aapt v1 (API 29 framework-res) reads:
     aapt2 macros inlined, <id> tags as items, percentage dimens as fractions,
     android:lStar (API 31) as a plain attr, no formats on android: attrs and no repeated attrs in a styleable. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8"/>
  <xsl:param name="base"/>
  <xsl:param name="filedir"/>

  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>

  <xsl:template match="resources/macro"/>

  <xsl:template match="resources/id">
    <item type="id" name="{@name}"><xsl:apply-templates select="node()"/></item>
  </xsl:template>

  <xsl:template match="resources/dimen[contains(., '%')]">
    <item type="dimen" format="fraction" name="{@name}"><xsl:apply-templates select="node()"/></item>
  </xsl:template>

  <xsl:template match="declare-styleable/attr[@name = 'android:lStar']">
    <attr name="android_lStar" format="float"/>
  </xsl:template>

  <xsl:template match="declare-styleable/attr[starts-with(@name, 'android:')]/@format"/>

  <xsl:template match="declare-styleable/attr[@name = preceding-sibling::attr/@name]" priority="2"/>

  <xsl:template match="text()[starts-with(normalize-space(.), '@macro/')]">
    <xsl:call-template name="macro"><xsl:with-param name="ref" select="normalize-space(.)"/></xsl:call-template>
  </xsl:template>

  <xsl:template match="@*[starts-with(., '@macro/')]">
    <xsl:attribute name="{name()}" namespace="{namespace-uri()}">
      <xsl:call-template name="macro"><xsl:with-param name="ref" select="."/></xsl:call-template>
    </xsl:attribute>
  </xsl:template>

  <xsl:template name="macro">
    <xsl:param name="ref"/>
    <xsl:variable name="value" select="normalize-space(document(concat('file://', $base, '/', $filedir, '/../values/values.xml'))/resources/macro[@name = substring-after($ref, '@macro/')])"/>
    <xsl:choose>
      <xsl:when test="starts-with($value, '@macro/')">
        <xsl:call-template name="macro"><xsl:with-param name="ref" select="$value"/></xsl:call-template>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$value"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
