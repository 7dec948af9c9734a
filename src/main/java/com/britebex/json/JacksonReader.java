package com.britebex.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * A model that fills itself from a parsed response.
 */
public interface JacksonReader {
	void read(JsonNode node) throws IOException;
}
